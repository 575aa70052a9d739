// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.presentation;

import com.miremex.engine.Agent;
import com.miremex.engine.LinkToAgentCollection;

/** The host's renderer implements it. */
public interface LinkToAgentAnimator {
    void drawLink(Agent agent, LinkToAgentCollection links, boolean drawLines, boolean drawArrows);
}
