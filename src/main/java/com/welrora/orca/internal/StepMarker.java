package com.welrora.orca.internal;

/**
 * Has no members of its own and only groups Callback, like Listener.
 */
public interface StepMarker {

    interface Callback {
    }
}
