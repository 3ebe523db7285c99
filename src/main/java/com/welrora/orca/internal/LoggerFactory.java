/*
 * Produces an ErrorReporter2 from FeatureModule.createErrorPopupClicksHandler, given a
 * NavigationCoordinator3 fetched from the provider each time get() runs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerFactory implements Factory {
    private final FeatureModule module;
    private final Provider provider;

    public LoggerFactory(FeatureModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LoggerFactory create(FeatureModule module, Provider provider) {
        return new LoggerFactory(module, provider);
    }

    /**
     * The module result is null-checked, so a null handler throws NullPointerException here rather
     * than at first use.
     */
    public static ErrorReporter2 provideLogger(FeatureModule module, NavigationCoordinator3 coordinator) {
        return (ErrorReporter2) Preconditions.checkNotNullFromProvides(module.createErrorPopupClicksHandler(coordinator));
    }

    @Override
    public ErrorReporter2 get() {
        return provideLogger(this.module, (NavigationCoordinator3) this.provider.get());
    }
}
