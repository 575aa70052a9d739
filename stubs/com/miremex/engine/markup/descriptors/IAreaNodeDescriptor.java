// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.markup.descriptors;

import com.miremex.engine.Agent;
import com.miremex.engine.RateUnits;
import com.miremex.engine.Schedule;
import com.miremex.engine.SpeedUnits;
import com.miremex.engine.markup.AreaAccessRestrictionType;

public interface IAreaNodeDescriptor<T extends Agent> {
    void onEnter(T agent);

    void onEnterDenied(T agent);

    void onExit(T agent);

    void onOpen();

    void onClose();

    boolean accessRestrictionCondition(T agent);

    Class<? extends Agent> getRestrictedAgentClass();

    boolean isSpeedRestricted();

    double getMaxSpeed(SpeedUnits targetUnits);

    boolean isAccessRestricted();

    AreaAccessRestrictionType getAccessRestrictionType();

    int getCapacity();

    double getThroughput(RateUnits targetUnits);

    Schedule<Boolean> getSchedule();

    boolean isAvoidedIfClosed();
}
