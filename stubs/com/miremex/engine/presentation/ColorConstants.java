// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.presentation;

import java.awt.Color;

public class ColorConstants {
    public static final Color black = Color.BLACK;
}
