package com.welrora.orca.internal;

/**
 * The state of a screen controller, built from its source.
 */
public final class ControllerState {
    private final ControllerStateSource source;

    public ControllerState(ControllerStateSource source) {
        this.source = source;
    }
}
