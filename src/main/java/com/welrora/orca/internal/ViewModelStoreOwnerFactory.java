package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * There are no providers: each get() asks AppComponent4 for an androidx ViewModelStoreOwner again,
 * and nothing is cached here.
 */
public final class ViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
    private final AppComponent4 component;

    public ViewModelStoreOwnerFactory(AppComponent4 appComponent4) {
        this.component = appComponent4;
    }

    public static ViewModelStoreOwnerFactory create(AppComponent4 appComponent4) {
        return new ViewModelStoreOwnerFactory(appComponent4);
    }

    /**
     * The result passes through Preconditions.d before the cast.
     */
    public static ViewModelStoreOwner provideViewModelStoreOwner(AppComponent4 appComponent4) {
        return (ViewModelStoreOwner) Preconditions.d(
            appComponent4.provideViewModelStoreOwner());
    }

    @Override
    public ViewModelStoreOwner get() {
        return provideViewModelStoreOwner(this.component);
    }
}
