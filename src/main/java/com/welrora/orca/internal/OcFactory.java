/*
 * Supplies a NavigationDestination that KycFlowModule builds from a KycMainRepository obtained
 * from an injected provider.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OcFactory implements Factory {
    private final KycFlowModule module;
    private final Provider inputProvider;

    public OcFactory(KycFlowModule kycFlowModule, Provider provider) {
        this.module = kycFlowModule;
        this.inputProvider = provider;
    }

    public static OcFactory create(KycFlowModule kycFlowModule, Provider provider) {
        return new OcFactory(kycFlowModule, provider);
    }

    public static NavigationDestination provideNavigationDestination(KycFlowModule kycFlowModule, KycMainRepository kycMainRepository) {
        return (NavigationDestination) Preconditions.checkNotNullFromProvides(kycFlowModule.createNavigationDestination(kycMainRepository));
    }

    @Override
    public NavigationDestination get() {
        // The repository is fetched on each call and cast to KycMainRepository. A wrong type
        // throws ClassCastException, and a null destination throws NullPointerException.
        return provideNavigationDestination(this.module, (KycMainRepository) this.inputProvider.get());
    }
}
