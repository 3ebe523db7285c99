package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the Context from AppComponent4 on each get(). No module is involved, and nothing is cached
 * here.
 */
public final class ContextFactory2 implements Factory<Context> {
    private final AppComponent4 appComponent;

    public ContextFactory2(AppComponent4 appComponent){
        this.appComponent = appComponent;
    }

    @Override
    public Context get() {
        return provideContext(appComponent);
    }

    public static ContextFactory2 create(AppComponent4 appComponent) {
        return new ContextFactory2(appComponent);
    }

    public static Context provideContext(AppComponent4 instance){
        return Preconditions.d(instance.provideContext());
    }
}
