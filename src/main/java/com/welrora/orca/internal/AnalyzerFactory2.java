/*
 * Obtains a BavRedirectUrlWorker by passing a NetworkService to
 * ServiceModule.provideOnboardingUseCase. create binds the module and a service provider for later
 * get calls. provideAnalyzer serves callers that already hold a service. Either path rejects a
 * null result with a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BavRedirectUrlWorker from ServiceModule. NetworkService is resolved per get(); DocumentFactory takes
 * the same input type.
 */
public final class AnalyzerFactory2 implements Factory<BavRedirectUrlWorker> {
    private final ServiceModule module;

    private final Provider<NetworkService> flow3Provider;

    public AnalyzerFactory2(ServiceModule module, Provider<NetworkService> flow3Provider){
        this.module = module;
        this.flow3Provider = flow3Provider;
    }

    @Override
    public BavRedirectUrlWorker get() {
        // The module is asked again on every get; nothing here caches the worker.
        return provideAnalyzer(module, flow3Provider.get());
    }

    public static AnalyzerFactory2 create(ServiceModule module, Provider<NetworkService> flow3Provider) {
        return new AnalyzerFactory2(module, flow3Provider);
    }

    public static BavRedirectUrlWorker provideAnalyzer(ServiceModule instance, NetworkService flow3){
        return Preconditions.checkNotNullFromProvides(instance.provideOnboardingUseCase(flow3));
    }
}
