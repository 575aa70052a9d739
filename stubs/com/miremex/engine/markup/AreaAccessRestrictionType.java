// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine.markup;

public enum AreaAccessRestrictionType {
    AREA_ACCESS_RESTRICTION_BY_CAPACITY
}
