// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine;

public enum SpeedUnits {
    MPS(1),
    KPH(3.6);

    /** How many of this unit make one metre per second. */
    private final double perMetrePerSecond;

    SpeedUnits(double perMetrePerSecond) {
        this.perMetrePerSecond = perMetrePerSecond;
    }

    public double convertTo(double value, SpeedUnits target) {
        return value * target.perMetrePerSecond / perMetrePerSecond;
    }
}
