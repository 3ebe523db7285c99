/*
 * Produces a FileSharer by passing an Android Context, fetched from the provider on each get(), to
 * OrcaModule.createFileSharer; nothing is cached.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFactory implements Factory {
    private final OrcaModule module;
    private final Provider provider;

    public StorageFactory(OrcaModule orcaModule, Provider provider) {
        this.module = orcaModule;
        this.provider = provider;
    }

    public static StorageFactory create(OrcaModule orcaModule, Provider provider) {
        return new StorageFactory(orcaModule, provider);
    }

    /**
     * Callable without a factory; a null from the module throws NullPointerException via
     * checkNotNullFromProvides.
     */
    public static FileSharer provideFileSharer(OrcaModule orcaModule, Context context) {
        return (FileSharer) Preconditions.checkNotNullFromProvides(orcaModule.createFileSharer(context));
    }

    @Override
    public FileSharer get() {
        // The provider must yield a Context, or the cast throws ClassCastException.
        return provideFileSharer(this.module, (Context) this.provider.get());
    }
}
