// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.markup.rail;

import com.miremex.engine.Agent;

public interface IRailStopLineDescriptor<T extends Agent> {
    void onTrainEnter(T agent);

    void onTrainExit(T agent);
}
