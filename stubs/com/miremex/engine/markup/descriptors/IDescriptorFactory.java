// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.markup.descriptors;

import com.miremex.engine.Agent;
import com.miremex.engine.markup.rail.IRailStopLineDescriptor;
import com.miremex.engine.markup.road.descriptors.IStopLineDescriptor;

public interface IDescriptorFactory {
    <T extends Agent> IAreaNodeDescriptor<T> createAreaNodeDescriptor();

    <T extends Agent> IStopLineDescriptor<T> createStopLineDescriptor();

    <T extends Agent> IRailStopLineDescriptor<T> createRailStopLineDescriptor();
}
