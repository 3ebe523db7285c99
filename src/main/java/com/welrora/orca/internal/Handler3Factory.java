/*
 * Produces a Handler3 by passing a Guava Optional to
 * DocumentScannerModule.provideStepConfirmationHandler. get() resolves the Optional provider each
 * time and calls the module again, caching nothing. The Optional is used raw, so its content type
 * is not checked here; a null module result raises a NullPointerException.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Handler3Factory implements Factory<Handler3> {
    private final DocumentScannerModule module;
    private final Provider<Optional> optionalProvider;

    public Handler3Factory(DocumentScannerModule timingModule, Provider<Optional> provider) {
        this.module = timingModule;
        this.optionalProvider = provider;
    }

    public static Handler3 provideHandler3(DocumentScannerModule timingModule, Optional optional) {
        return (Handler3) Preconditions.checkNotNullFromProvides(timingModule.provideStepConfirmationHandler(optional));
    }

    public static Handler3Factory create(DocumentScannerModule timingModule, Provider<Optional> provider) {
        return new Handler3Factory(timingModule, provider);
    }

    @Override
    public Handler3 get() {
        return provideHandler3(this.module, this.optionalProvider.get());
    }
}
