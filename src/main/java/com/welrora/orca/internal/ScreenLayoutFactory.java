package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * There are no providers: each get() asks ErrorPopupModule for a ErrorStateMapper again, keeping no result
 * in this class.
 */
public final class ScreenLayoutFactory implements Factory<ErrorStateMapper> {
    private final ErrorPopupModule module;

    public ScreenLayoutFactory(ErrorPopupModule appModule) {
        this.module = appModule;
    }

    public static ScreenLayoutFactory create(ErrorPopupModule appModule) {
        return new ScreenLayoutFactory(appModule);
    }

    public static ErrorStateMapper provideScreenLayout(ErrorPopupModule appModule) {
        return (ErrorStateMapper) Preconditions.checkNotNullFromProvides(
            appModule.provideErrorPopupStateBuilder());
    }

    @Override
    public ErrorStateMapper get() {
        return provideScreenLayout(this.module);
    }
}
