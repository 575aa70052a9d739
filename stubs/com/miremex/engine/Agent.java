// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine;

import com.miremex.engine.elements.IElementDescriptor;
import com.miremex.engine.markup.AreaAccessRestrictionType;
import com.miremex.engine.presentation.LinkToAgentAnimator;
import com.miremex.engine.presentation.ViewArea;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of every agent. On its own it has no parameters, view areas, levels or links; the
 * subclasses add theirs and build their structure themselves.
 */
public class Agent {

    public static final SpeedUnits MPS = SpeedUnits.MPS;
    public static final RateUnits PER_MINUTE = RateUnits.PER_MINUTE;
    public static final AreaAccessRestrictionType AREA_ACCESS_RESTRICTION_BY_CAPACITY =
            AreaAccessRestrictionType.AREA_ACCESS_RESTRICTION_BY_CAPACITY;
    public static final int SHAPE_DRAW_2D3D = 0;
    public static final int LINE_STYLE_SOLID = 0;
    public static final int ARROW_NONE = 0;

    private Engine engine;
    private Agent owner;
    private AgentList population;

    public Agent() {
    }

    public Agent(Engine engine, Agent owner, AgentList population) {
        this.engine = engine;
        this.owner = owner;
        this.population = population;
    }

    /** The stand-in defines no element descriptors. */
    public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> agentClass) {
        return new HashMap<>();
    }

    public void onChange() {
    }

    public void error(String message) {
        throw new RuntimeException(message);
    }

    /** The stand-in runs no simulation clock. */
    public double time() {
        return 0;
    }

    public void markParametersAreSet() {
    }

    /** The stand-in defines no element properties. */
    public Object getElementProperty(String key, String property) {
        return null;
    }

    public void setupInitialConditions_xjal(Class<?> agentClass) {
    }

    public String[] getParameterNames() {
        return new String[0];
    }

    /** Returns false: the base agent has no parameter of that name. */
    public boolean setParameter(String parameterName, Object parameterValue, boolean raiseChangeEvent) {
        return false;
    }

    public <T> T getParameter(String parameterName) {
        return null;
    }

    public void setParametersToDefaultValues() {
    }

    public int getViewAreas(Map<String, ViewArea> areas) {
        return 0;
    }

    public void onOwnerChanged_xjal() {
    }

    public void instantiateBaseStructure_xjal() {
    }

    public void doCreate() {
    }

    public void doStart() {
    }

    public void onStartup() {
    }

    public void drawLinksToAgents(boolean debugParam, LinkToAgentAnimator draw) {
    }

    public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
        return false;
    }

    public AgentList getPopulation() {
        return population;
    }

    /** The stand-in places agents nowhere, so none is in range. */
    public List agentsInRange(double distance) {
        return Collections.emptyList();
    }

}
