// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine;

public enum RateUnits {
    PER_MINUTE(1),
    PER_HOUR(60);

    /** How many of this unit make one per minute. */
    private final double perPerMinute;

    RateUnits(double perPerMinute) {
        this.perPerMinute = perPerMinute;
    }

    public double convertTo(double value, RateUnits target) {
        return value * target.perPerMinute / perPerMinute;
    }
}
