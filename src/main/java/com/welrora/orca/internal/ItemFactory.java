/*
 * Adapts OrcaModule2 to Dagger's Factory interface, so components obtain TinAnalytics through
 * create(module).get() or the static provider method.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds TinAnalytics from OrcaModule2. It does not cache, so each get() calls createTinAnalytics
 * again.
 */
public final class ItemFactory implements Factory {
    private final OrcaModule2 module;

    public ItemFactory(OrcaModule2 itemModule) {
        this.module = itemModule;
    }

    public static ItemFactory create(OrcaModule2 itemModule) {
        return new ItemFactory(itemModule);
    }

    public static TinAnalytics provideTinAnalytics(OrcaModule2 itemModule) {
        // A null result from createTinAnalytics throws NullPointerException instead of being
        // injected.
        return (TinAnalytics) Preconditions.checkNotNullFromProvides(itemModule.createTinAnalytics());
    }

    @Override
    public TinAnalytics get() {
        return provideTinAnalytics(this.module);
    }
}
