// Stand-in for the host engine (MireMex), not part of the library: only what the library uses.
package com.miremex.engine;

public @interface MireMexCustomProposalType {
    Label value();

    enum Label {
        MPS,
        PER_MINUTE
    }
}
