package com.welrora.orca.internal;

public interface Observer2 {
    /**
     * Accepts any Marker2, so ScreenListener and Terminal values both qualify.
     */
    void register(Marker2 observer);
}
