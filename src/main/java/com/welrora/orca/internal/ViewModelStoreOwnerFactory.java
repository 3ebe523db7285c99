/*
 * Dagger factory that hands out the androidx ViewModelStoreOwner obtained from
 * ActivityModule.provideViewModelStoreOwner, through the static provideViewModelStoreOwner that
 * get() delegates to.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * There are no providers: each get() asks ActivityModule for an androidx ViewModelStoreOwner again,
 * and nothing is cached here.
 */
public final class ViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
    /**
     * This module is the only dependency; with no providers, get() needs nothing else.
     */
    private final ActivityModule component;

    public ViewModelStoreOwnerFactory(ActivityModule appComponent4) {
        this.component = appComponent4;
    }

    public static ViewModelStoreOwnerFactory create(ActivityModule appComponent4) {
        return new ViewModelStoreOwnerFactory(appComponent4);
    }

    public static ViewModelStoreOwner provideViewModelStoreOwner(ActivityModule appComponent4) {
        // checkNotNullFromProvides makes a null owner from the module fail with an exception
        // instead of being returned.
        return (ViewModelStoreOwner) Preconditions.checkNotNullFromProvides(
            appComponent4.provideViewModelStoreOwner());
    }

    @Override
    public ViewModelStoreOwner get() {
        return provideViewModelStoreOwner(this.component);
    }
}
