/*
 * Yields an UploadStateProvider from ViewModelModule.createStateProvider with no other inputs;
 * each get() asks the stored module again instead of caching.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory {
    private final ViewModelModule module;

    public SettingsFactory(ViewModelModule viewModelModule) {
        this.module = viewModelModule;
    }

    public static SettingsFactory create(ViewModelModule viewModelModule) {
        return new SettingsFactory(viewModelModule);
    }

    /**
     * A null from createStateProvider throws NullPointerException via checkNotNullFromProvides
     * instead of being returned.
     */
    public static UploadStateProvider provideUploadStateProvider(ViewModelModule viewModelModule) {
        return (UploadStateProvider) Preconditions.checkNotNullFromProvides(viewModelModule.createStateProvider());
    }

    @Override
    public UploadStateProvider get() {
        return provideUploadStateProvider(this.module);
    }
}
