package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * There are no providers: each get() asks AppModule3 for a ScreenLayout again, keeping no result
 * in this class.
 */
public final class ScreenLayoutFactory implements Factory<ScreenLayout> {
    private final AppModule3 module;

    public ScreenLayoutFactory(AppModule3 appModule) {
        this.module = appModule;
    }

    public static ScreenLayoutFactory create(AppModule3 appModule) {
        return new ScreenLayoutFactory(appModule);
    }

    public static ScreenLayout provideScreenLayout(AppModule3 appModule) {
        return (ScreenLayout) Preconditions.d(
            appModule.provideScreenLayout());
    }

    @Override
    public ScreenLayout get() {
        return provideScreenLayout(this.module);
    }
}
