/*
 * Yields a FlowContext from AppModule2.createFlowContext with no other inputs; each get() calls
 * the stored module again rather than caching the result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProviderFactory2 implements Factory {
    private final AppModule2 module;

    public ConfigProviderFactory2(AppModule2 linksProvider) {
        this.module = linksProvider;
    }

    public static ConfigProviderFactory2 create(AppModule2 linksProvider) {
        return new ConfigProviderFactory2(linksProvider);
    }

    /**
     * A null FlowContext from the module throws NullPointerException here through
     * checkNotNullFromProvides.
     */
    public static FlowContext provideFlowContext(AppModule2 linksProvider) {
        return (FlowContext) Preconditions.checkNotNullFromProvides(linksProvider.createFlowContext());
    }

    @Override
    public FlowContext get() {
        return provideFlowContext(this.module);
    }
}
