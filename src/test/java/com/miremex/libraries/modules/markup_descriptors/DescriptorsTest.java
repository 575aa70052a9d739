/*
 * Checks that the factory makes a fresh descriptor of the right concrete class on each call. It
 * also checks that the area node, stop line and rail stop line descriptors pass the same lifecycle
 * checks. Levels are null until instantiateBaseStructure_xjal and then hold exactly one level; the
 * presentation and icon shapes exist after doCreate. There is one view area named _origin_VA, and
 * links are drawn, to the descriptor itself, only in debug mode.
 */
package com.miremex.libraries.modules.markup_descriptors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.miremex.engine.Agent;
import com.miremex.engine.markup.Level;
import com.miremex.engine.markup.descriptors.IDescriptorFactory;
import com.miremex.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class DescriptorsTest {

    @Test
    void theFactoryMakesANewDescriptorOfTheRightKindOnEveryCall() {
        IDescriptorFactory factory = new DescriptorFactory();
        assertInstanceOf(AreaNodeDescriptor.class, factory.createAreaNodeDescriptor());
        assertInstanceOf(StopLineDescriptor.class, factory.createStopLineDescriptor());
        assertInstanceOf(RailStopLineDescriptor.class, factory.createRailStopLineDescriptor());
        // Two calls must give two distinct objects, never a shared instance.
        assertNotSame(factory.createAreaNodeDescriptor(), factory.createAreaNodeDescriptor());
        assertNotSame(factory.createStopLineDescriptor(), factory.createStopLineDescriptor());
        assertNotSame(factory.createRailStopLineDescriptor(), factory.createRailStopLineDescriptor());
    }

    @Test
    void eachDescriptorGoesThroughTheAgentLifecycle() {
        AreaNodeDescriptor<Agent> areaNode = new AreaNodeDescriptor<>();
        // The getters live on the concrete classes, so they are passed as method references;
        // checkLifecycle only knows the descriptor as an Agent.
        checkLifecycle(areaNode, areaNode::getLevels, areaNode::getPresentationShape, areaNode::getModelElementsShape);
        StopLineDescriptor<Agent> stopLine = new StopLineDescriptor<>();
        checkLifecycle(stopLine, stopLine::getLevels, stopLine::getPresentationShape, stopLine::getModelElementsShape);
        RailStopLineDescriptor<Agent> rail = new RailStopLineDescriptor<>();
        checkLifecycle(rail, rail::getLevels, rail::getPresentationShape, rail::getModelElementsShape);
    }

    private static void checkLifecycle(Agent descriptor, Supplier<Level[]> levels, Supplier<Object> presentation,
            Supplier<Object> icon) {
        // Must run before the base structure is built, when there are no levels yet.
        assertNull(levels.get());
        descriptor.instantiateBaseStructure_xjal();
        assertEquals(1, levels.get().length);
        assertNotNull(levels.get()[0]);

        // The presentation and icon shapes are checked only after doCreate.
        descriptor.doCreate();
        assertNotNull(presentation.get());
        assertNotNull(icon.get());

        Map<String, ViewArea> areas = new HashMap<>();
        // The return value is the number of areas, and the one area is put into the map.
        assertEquals(1, descriptor.getViewAreas(areas));
        assertEquals(List.of("_origin_VA"), List.copyOf(areas.keySet()));
        assertNotNull(areas.get("_origin_VA"));
        // A null map is accepted and still gives the count 1.
        assertEquals(1, descriptor.getViewAreas(null));

        List<Agent> drawn = new ArrayList<>();
        // The lambda stands in for the host's LinkToAgentAnimator and records each agent it is
        // asked to draw. In non-debug mode nothing is drawn.
        descriptor.drawLinksToAgents(false, (agent, links, lines, arrows) -> drawn.add(agent));
        assertEquals(List.of(), drawn);
        descriptor.drawLinksToAgents(true, (agent, links, lines, arrows) -> drawn.add(agent));
        // In debug mode exactly one link is drawn, to the descriptor itself.
        assertEquals(List.of(descriptor), drawn);
    }

}
