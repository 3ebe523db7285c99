package com.welrora.orca.internal;

/**
 * What LoaderModule provides.
 */
public final class Loader {
    public Loader() {
    }
}
