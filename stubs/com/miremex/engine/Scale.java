// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine;

/** The stand-in draws nothing to scale, so the scale is not kept. */
public class Scale {

    public Scale(double pixelsPerUnit) {
    }

}
