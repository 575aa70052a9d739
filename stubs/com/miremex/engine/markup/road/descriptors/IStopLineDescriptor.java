// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.markup.road.descriptors;

import com.miremex.engine.Agent;

public interface IStopLineDescriptor<T extends Agent> {
    void onCarPassed(T agent, int laneNumber);
}
