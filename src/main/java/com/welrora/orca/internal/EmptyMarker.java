package com.welrora.orca.internal;

/**
 * Has no members of its own and only groups Callback2, like Listener.
 */
public interface EmptyMarker {

    interface Callback2 {
    }
}
