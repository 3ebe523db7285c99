package com.welrora.orca.internal;

/**
 * Makes a new Loader on every call.
 */
public final class LoaderModule {

    public Loader getLoader() {
        return new Loader();
    }
}
