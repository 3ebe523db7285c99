package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the Context from ActivityModule on each get(). No module is involved, and nothing is cached
 * here.
 */
public final class ContextFactory2 implements Factory<Context> {
    private final ActivityModule appComponent;

    public ContextFactory2(ActivityModule appComponent){
        this.appComponent = appComponent;
    }

    @Override
    public Context get() {
        return provideContext(appComponent);
    }

    public static ContextFactory2 create(ActivityModule appComponent) {
        return new ContextFactory2(appComponent);
    }

    public static Context provideContext(ActivityModule instance){
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
