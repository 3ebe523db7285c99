/*
 * Yields a SelfieConfig by passing a KycMainRepository to SelfieModule.provideSelfieConfig. Each
 * get() resolves the repository provider and calls the module anew, caching nothing. The static
 * provideSelfieConfig serves callers that already hold a repository, and a null module result
 * becomes a NullPointerException.
 */
package com.welrora.orca.internal;

import com.welrora.orca.selfie.SelfieConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieConfigFactory implements Factory<SelfieConfig> {
    private final SelfieModule module;
    private final Provider<KycMainRepository> repositoryProvider;

    public SelfieConfigFactory(SelfieModule selfieModule, Provider<KycMainRepository> provider) {
        this.module = selfieModule;
        this.repositoryProvider = provider;
    }

    public static SelfieConfigFactory create(SelfieModule selfieModule, Provider<KycMainRepository> provider) {
        return new SelfieConfigFactory(selfieModule, provider);
    }

    public static SelfieConfig provideSelfieConfig(SelfieModule selfieModule, KycMainRepository kycMainRepository) {
        return (SelfieConfig) Preconditions.checkNotNullFromProvides(selfieModule.provideSelfieConfig(kycMainRepository));
    }

    /**
     * Draws on the same KycMainRepository binding type that AddressFactory2 takes as input.
     */
    @Override
    public SelfieConfig get() {
        return provideSelfieConfig(this.module, this.repositoryProvider.get());
    }
}
