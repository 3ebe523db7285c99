package com.welrora.orca.internal;

/**
 * Subcomponent of the NFC screen graph; NfcGraphComponent hands out its builder.
 */
public interface ViewBuilder {
    interface Builder {
        ViewBuilder build();
    }
}
