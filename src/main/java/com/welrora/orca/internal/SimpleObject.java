package com.welrora.orca.internal;

/**
 * A plain object, made anew by SimpleFactory.
 */
public final class SimpleObject {
    public SimpleObject() {
    }
}
