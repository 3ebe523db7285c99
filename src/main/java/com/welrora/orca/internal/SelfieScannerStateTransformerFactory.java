/*
 * Dagger factory whose get() returns the module's createUiStateProvider result, checked for null.
 * DaggerSessionComponent wraps it in DoubleCheck, so each view component keeps one transformer
 * built from its own FeatureModule.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfieScannerStateTransformerFactory implements Factory<SelfieScannerStateTransformer> {
    private final FeatureModule module;

    public SelfieScannerStateTransformerFactory(FeatureModule module) {
        this.module = module;
    }

    public static SelfieScannerStateTransformerFactory create(FeatureModule module) {
        return new SelfieScannerStateTransformerFactory(module);
    }

    /**
     * A null from the module throws NullPointerException here.
     */
    public static SelfieScannerStateTransformer provideSelfieScannerStateTransformer(FeatureModule instance) {
        return (SelfieScannerStateTransformer) Preconditions.checkNotNullFromProvides(instance.createUiStateProvider());
    }

    @Override
    public SelfieScannerStateTransformer get() {
        return provideSelfieScannerStateTransformer(this.module);
    }
}
