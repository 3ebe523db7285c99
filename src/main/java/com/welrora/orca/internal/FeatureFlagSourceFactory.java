/*
 * Dagger factory that produces a FeatureFlagSource by passing the FlowContext from its provider to
 * the module's createFeatureFlagSource. get() reads the provider again on each call, so any
 * caching depends on that provider. A null result throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagSourceFactory implements Factory<FeatureFlagSource> {
    private final FeatureFlagModule module;
    private final Provider<FlowContext> flavorComponentProvider;

    public FeatureFlagSourceFactory(FeatureFlagModule module, Provider<FlowContext> flavorComponentProvider) {
        this.module = module;
        this.flavorComponentProvider = flavorComponentProvider;
    }

    /**
     * Static form for callers that already hold a FlowContext.
     */
    public static FeatureFlagSource provideFeatureFlagSource(FeatureFlagModule instance, FlowContext flavorComponent) {
        return (FeatureFlagSource) Preconditions.checkNotNullFromProvides(instance.createFeatureFlagSource(flavorComponent));
    }

    public static FeatureFlagSourceFactory create(FeatureFlagModule module, Provider<FlowContext> flavorComponentProvider) {
        return new FeatureFlagSourceFactory(module, flavorComponentProvider);
    }

    @Override
    public FeatureFlagSource get() {
        return provideFeatureFlagSource(this.module, this.flavorComponentProvider.get());
    }
}
