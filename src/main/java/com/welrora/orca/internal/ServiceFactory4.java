/*
 * Dagger factory whose get() resolves a ContactsFlowRepositoryImpl and hands it to provideService;
 * the module result is null-checked and not retained.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FormRepository that CoordinatorFactory consumes.
 * FlowModule.provideRepository gives it from the contacts repository resolved on each get().
 */
public final class ServiceFactory4 implements Factory<FormRepository> {
    private final FlowModule module;

    /**
     * This provider yields ContactsFlowRepositoryImpl, which is passed to provideRepository.
     */
    private final Provider<ContactsFlowRepositoryImpl> networkServiceProvider;

    public ServiceFactory4(FlowModule module, Provider<ContactsFlowRepositoryImpl> networkServiceProvider){
        this.module = module;
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public FormRepository get() {
        return provideService(module, networkServiceProvider.get());
    }

    public static ServiceFactory4 create(FlowModule module, Provider<ContactsFlowRepositoryImpl> networkServiceProvider) {
        return new ServiceFactory4(module, networkServiceProvider);
    }

    /**
     * Throws NullPointerException when provideRepository returns null.
     */
    public static FormRepository provideService(FlowModule instance, ContactsFlowRepositoryImpl networkService){
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(networkService));
    }
}
