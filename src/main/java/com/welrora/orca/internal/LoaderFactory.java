/*
 * Supplies a Loader from a LoaderModule through Dagger's Factory interface.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoaderFactory implements Factory {
    private LoaderModule module;

    /**
     * The result of getLoader() is checked, and null throws NullPointerException.
     */
    public static Loader provideLoader(LoaderModule loaderModule) {
        return (Loader) Preconditions.checkNotNullFromProvides(loaderModule.getLoader());
    }

    @Override
    public Loader get() {
        return provideLoader(this.module);
    }
}
