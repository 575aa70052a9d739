// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.presentation;

import com.miremex.engine.Agent;

/** The stand-in renders nothing, so the group keeps no shapes. */
public class ShapeTopLevelPresentationGroup {

    public ShapeTopLevelPresentationGroup(Agent owner, boolean visible, double x, double y, double z,
            double rotation, Object[] shapes) {
    }

}
