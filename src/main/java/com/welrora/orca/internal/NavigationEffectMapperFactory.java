/*
 * Dagger factory for NavigationEffectMapper with no dependencies. create() always returns one
 * shared factory, while get() builds a new mapper on every call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;

public final class NavigationEffectMapperFactory implements Factory<NavigationEffectMapper> {

    /**
     * This holder class defers creating the shared factory until create() first touches it,
     * through class initialization.
     */
    private abstract static class SharedInstanceHolder {
        private static final NavigationEffectMapperFactory instance = new NavigationEffectMapperFactory();

        static NavigationEffectMapperFactory getInstance() {
            return instance;
        }
    }

    public static NavigationEffectMapperFactory create() {
        return SharedInstanceHolder.getInstance();
    }

    public static NavigationEffectMapper newInstance() {
        return new NavigationEffectMapper();
    }

    @Override
    public NavigationEffectMapper get() {
        return newInstance();
    }
}
