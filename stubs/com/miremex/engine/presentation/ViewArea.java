// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.presentation;

import com.miremex.engine.Agent;

/** The stand-in shows nothing, so the area keeps no bounds. */
public class ViewArea {

    public ViewArea(Agent owner, String title, double x, double y, double width, double height) {
    }

}
