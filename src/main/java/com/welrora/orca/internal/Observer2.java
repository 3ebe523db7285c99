package com.welrora.orca.internal;

public interface Observer2 {
    /**
     * Accepts any FlowDelegate, so ScreenListener and Terminal values both qualify.
     */
    void register(FlowDelegate observer);
}
