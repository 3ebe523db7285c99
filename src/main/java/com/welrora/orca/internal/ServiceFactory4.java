package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the savingsPortfolioServiceProvider that CoordinatorFactory consumes.
 * FlowModule.providePortfolioService builds it from a NetworkService resolved on each get().
 */
public final class ServiceFactory4 implements Factory<savingsPortfolioServiceProvider> {
    private final FlowModule module;

    private final Provider<NetworkService> networkServiceProvider;

    public ServiceFactory4(FlowModule module, Provider<NetworkService> networkServiceProvider){
        this.module = module;
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public savingsPortfolioServiceProvider get() {
        return provideService(module, networkServiceProvider.get());
    }

    public static ServiceFactory4 create(FlowModule module, Provider<NetworkService> networkServiceProvider) {
        return new ServiceFactory4(module, networkServiceProvider);
    }

    public static savingsPortfolioServiceProvider provideService(FlowModule instance, NetworkService networkService){
        return Preconditions.checkNotNullFromProvides(instance.providePortfolioService(networkService));
    }
}
