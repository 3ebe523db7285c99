package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds TinAnalytics from ItemModule. It does not cache, so each get() calls createTinAnalytics
 * again.
 */
public final class ItemFactory implements Factory {
    private final ItemModule module;

    public ItemFactory(ItemModule itemModule) {
        this.module = itemModule;
    }

    public static ItemFactory create(ItemModule itemModule) {
        return new ItemFactory(itemModule);
    }

    public static TinAnalytics provideTinAnalytics(ItemModule itemModule) {
        return (TinAnalytics) Preconditions.d(itemModule.createTinAnalytics());
    }

    @Override
    public TinAnalytics get() {
        return provideTinAnalytics(this.module);
    }
}
