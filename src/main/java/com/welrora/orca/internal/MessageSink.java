package com.welrora.orca.internal;

/**
 * A callback that takes one String message and returns nothing.
 */
public interface MessageSink {
    void accept(String message);
}
