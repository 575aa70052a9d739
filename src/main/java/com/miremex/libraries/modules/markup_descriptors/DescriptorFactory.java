/*
 * Creates the concrete descriptor agents behind the engine's descriptor factory interface; each
 * method returns a new, separate instance typed for the caller's agent type T.
 */
package com.miremex.libraries.modules.markup_descriptors;

import com.miremex.engine.Agent;
import com.miremex.engine.markup.descriptors.IAreaNodeDescriptor;
import com.miremex.engine.markup.descriptors.IDescriptorFactory;
import com.miremex.engine.markup.rail.IRailStopLineDescriptor;
import com.miremex.engine.markup.road.descriptors.IStopLineDescriptor;

public class DescriptorFactory implements IDescriptorFactory {

    /**
     * Each call builds a fresh AreaNodeDescriptor through its no-argument constructor.
     */
    @Override
    public <T extends Agent> IAreaNodeDescriptor<T> createAreaNodeDescriptor() {
        return new AreaNodeDescriptor<T>();
    }

    @Override
    public <T extends Agent> IStopLineDescriptor<T> createStopLineDescriptor() {
        return new StopLineDescriptor<T>();
    }

    @Override
    public <T extends Agent> IRailStopLineDescriptor<T> createRailStopLineDescriptor() {
        return new RailStopLineDescriptor<T>();
    }

}
