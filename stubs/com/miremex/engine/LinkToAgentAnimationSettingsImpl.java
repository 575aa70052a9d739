// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine;

import java.awt.Color;

/** The stand-in draws no links, so the settings are not kept. */
public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {

    public LinkToAgentAnimationSettingsImpl(boolean drawLinks, Color color, double width, int lineStyle, int arrow,
            double arrowSize) {
    }

}
