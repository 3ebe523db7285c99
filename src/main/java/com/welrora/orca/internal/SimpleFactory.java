/*
 * Supplies new SimpleObject instances through one shared factory object.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory {

    /**
     * Holder class: INSTANCE is created when instance() first touches it, under the JVM's
     * class-initialization rules.
     */
    private abstract static class InstanceHolder {
        private static final SimpleFactory INSTANCE = new SimpleFactory();

        static SimpleFactory instance() {
            return INSTANCE;
        }
    }

    public static SimpleFactory create() {
        return InstanceHolder.instance();
    }

    public static SimpleObject newInstance() {
        return new SimpleObject();
    }

    @Override
    public SimpleObject get() {
        // Returns a new SimpleObject on every call; only the factory itself is shared.
        return newInstance();
    }
}
