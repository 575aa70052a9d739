/*
 * Tests the area node descriptor's parameters. Speed is stored in metres per second and throughput
 * per minute, with unit conversion in the getters and setters. maxSpeed, throughput and capacity
 * are refused when negative, both at a change event and later at onStartup. The speedRestricted
 * change handler fires only on a real change. All parameters can be read and written by name, in a
 * fixed order.
 */
package com.miremex.libraries.modules.markup_descriptors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miremex.engine.Agent;
import com.miremex.engine.RateUnits;
import com.miremex.engine.Schedule;
import com.miremex.engine.SpeedUnits;
import com.miremex.engine.markup.AreaAccessRestrictionType;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class AreaNodeDescriptorTest {

    /**
     * Fresh node with defaults applied; most tests start from here.
     */
    private static AreaNodeDescriptor<Agent> withDefaults() {
        AreaNodeDescriptor<Agent> node = new AreaNodeDescriptor<>();
        node.setParametersToDefaultValues();
        return node;
    }

    @Test
    void defaultsAndUnitsAreStoredInMetresPerSecondAndPerMinute() {
        AreaNodeDescriptor<Agent> node = withDefaults();
        assertEquals(Agent.class, node.appliedClass);
        assertFalse(node.speedRestricted || node.accessRestricted || node.avoidedIfClosed);
        assertEquals(1.0, node.maxSpeed);
        assertEquals(AreaAccessRestrictionType.AREA_ACCESS_RESTRICTION_BY_CAPACITY, node.accessRestrictionType);
        assertEquals(1, node.capacity);
        assertEquals(25.0, node.throughput);
        assertNull(node.schedule);
        // Throughput is kept per minute: 25 × 60 = 1500 per hour.
        assertEquals(1500.0, node.getThroughput(RateUnits.PER_HOUR));

        // 7.2 km/h ÷ 3.6 = 2.0 m/s and 120 per hour ÷ 60 = 2.0 per minute, which are the stored
        // values checked below.
        node.setMaxSpeed(7.2, SpeedUnits.KPH);
        node.setThroughput(120, RateUnits.PER_HOUR);
        assertEquals(2.0, node.maxSpeed);
        assertEquals(2.0, node.throughput);
        assertEquals(7.2, node.getMaxSpeed(SpeedUnits.KPH));
        assertEquals(120.0, node.getThroughput(RateUnits.PER_HOUR));
    }

    @ParameterizedTest
    @ValueSource(strings = {"maxSpeed", "throughput", "capacity"})
    void aNegativeValueIsRefusedWithTheBundleMessageAndZeroIsTaken(String name) {
        AreaNodeDescriptor<Agent> node = withDefaults();
        // Zero passes, so the bound is inclusive. The int -1 below is accepted as a value even for
        // the double parameters.
        assertTrue(node.setParameter(name, 0, true));
        RuntimeException refused = assertThrows(RuntimeException.class, () -> node.setParameter(name, -1, true));
        assertEquals("Parameter " + name + " can not be negative.", refused.getMessage());
    }

    @Test
    void valuesSetWithoutChangeEventsAreCheckedAtStartup() {
        // Constructor arguments follow the parameter order, with capacity as the sixth one (-1
        // here). The constructor itself does not check it; only onStartup throws.
        AreaNodeDescriptor<Agent> constructed = new AreaNodeDescriptor<>(Agent.class, false, 1, false,
                AreaAccessRestrictionType.AREA_ACCESS_RESTRICTION_BY_CAPACITY, -1, 25, null, false);
        RuntimeException refused = assertThrows(RuntimeException.class, constructed::onStartup);
        assertEquals("Parameter capacity can not be negative.", refused.getMessage());

        AreaNodeDescriptor<Agent> node = withDefaults();
        // Without a change event the negative value is stored and true is returned. The check is
        // deferred to onStartup.
        assertTrue(node.setParameter("maxSpeed", -1, false));
        assertThrows(RuntimeException.class, node::onStartup);
    }

    @Test
    void aSetterFiresTheChangeHandlerOnceWithTheOldValueAndOnlyForANewValue() {
        List<Boolean> oldValues = new ArrayList<>();
        // An anonymous subclass records the old value passed to the protected handler on each
        // call.
        AreaNodeDescriptor<Agent> node = new AreaNodeDescriptor<>() {
            @Override
            protected void onChange_speedRestricted_xjal(boolean oldValue) {
                oldValues.add(oldValue);
            }
        };
        // false equals the current value, so the handler is not called.
        node.setSpeedRestricted(false);
        assertEquals(List.of(), oldValues);
        node.setSpeedRestricted(true);
        assertEquals(List.of(false), oldValues);
    }

    @Test
    void parametersByName() {
        // Rows are in the order getParameterNames must return. appliedClass takes any class, here
        // the descriptor's own.
        Object[][] parameters = {{"appliedClass", AreaNodeDescriptor.class}, {"speedRestricted", true},
                {"maxSpeed", 2.0}, {"accessRestricted", true},
                {"accessRestrictionType", AreaAccessRestrictionType.AREA_ACCESS_RESTRICTION_BY_CAPACITY},
                {"capacity", 3}, {"throughput", 4.0}, {"schedule", new Schedule<Boolean>()},
                {"avoidedIfClosed", true}};
        AreaNodeDescriptor<Agent> node = new AreaNodeDescriptor<>();
        String[] names = new String[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            names[i] = (String) parameters[i][0];
            // false skips the change handlers, so every value is stored as given.
            assertTrue(node.setParameter(names[i], parameters[i][1], false));
        }
        assertArrayEquals(names, node.getParameterNames());
        for (Object[] parameter : parameters) {
            // The parameter name is the failure message, so a mismatch shows which row failed.
            assertEquals(parameter[1], node.getParameter((String) parameter[0]), (String) parameter[0]);
        }

        // 2.7 is truncated to 2, not rounded to 3, when stored in the int capacity.
        assertTrue(node.setParameter("capacity", 2.7, true));
        assertEquals(2, node.capacity);
        // An unknown name is reported by a false return, not an exception, and reads back as null.
        assertFalse(node.setParameter("unknown", 1, true));
        assertNull(node.getParameter("unknown"));
    }

}
