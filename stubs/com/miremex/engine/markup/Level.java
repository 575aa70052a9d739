// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.markup;

import com.miremex.engine.Agent;

/** The stand-in renders nothing, so a level keeps no elements. */
public class Level {

    public Level(Agent owner, String name, int drawMode, double z, boolean visible, boolean animated) {
    }

    public void addAll(LevelElement... elements) {
    }

    public void initialize() {
    }

}
