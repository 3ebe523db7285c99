/*
 * Builds a PersonFlowStep through PersonModule.createPersonFlowStep from a repository, a status
 * worker, a navigation provider, a portfolio data provider, a Boolean flag and a coroutine scope.
 * get() resolves five of the six providers in argument order. The Boolean provider is passed as it
 * is, so the module chooses when to read the flag. Nothing is cached, and a null module result
 * becomes a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PersonFlowStepFactory implements Factory<PersonFlowStep> {
    private final PersonModule module;
    private final Provider<StatusWorker> statusWorkerProvider;
    /**
     * These fields are declared in a different order from the constructor parameters; the
     * constructor, not this list, fixes which provider fills which argument.
     */
    private final Provider<Boolean> flagProvider;
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<KycMainRepository> repositoryProvider;
    private final Provider<NavigationProvider> navigationProvider;
    private final Provider<createPortfolioDataProvider> dataProvider;

    /**
     * Parameter order is repository, status worker, navigation, portfolio data, flag, scope,
     * matching both create and providePersonFlowStep.
     */
    public PersonFlowStepFactory(PersonModule personModule, Provider<KycMainRepository> provider, Provider<StatusWorker> provider2, Provider<NavigationProvider> provider3, Provider<createPortfolioDataProvider> provider4, Provider<Boolean> provider5, Provider<CoroutineScope> provider6) {
        this.module = personModule;
        this.repositoryProvider = provider;
        this.statusWorkerProvider = provider2;
        this.navigationProvider = provider3;
        this.dataProvider = provider4;
        this.flagProvider = provider5;
        this.scopeProvider = provider6;
    }

    public static PersonFlowStepFactory create(PersonModule personModule, Provider<KycMainRepository> provider, Provider<StatusWorker> provider2, Provider<NavigationProvider> provider3, Provider<createPortfolioDataProvider> provider4, Provider<Boolean> provider5, Provider<CoroutineScope> provider6) {
        return new PersonFlowStepFactory(personModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Callable directly, but it takes the flag as a Provider<Boolean> rather than a resolved
     * value.
     */
    public static PersonFlowStep providePersonFlowStep(PersonModule personModule, KycMainRepository kycMainRepository, StatusWorker statusWorker, NavigationProvider navigationProvider, createPortfolioDataProvider createportfoliodataprovider, Provider<Boolean> provider, CoroutineScope coroutineScope) {
        return (PersonFlowStep) Preconditions.checkNotNullFromProvides(personModule.createPersonFlowStep(kycMainRepository, statusWorker, navigationProvider, createportfoliodataprovider, provider, coroutineScope));
    }

    @Override
    public PersonFlowStep get() {
        // the flag provider is handed over unresolved
        return providePersonFlowStep(this.module, this.repositoryProvider.get(), this.statusWorkerProvider.get(), this.navigationProvider.get(), this.dataProvider.get(), this.flagProvider, this.scopeProvider.get());
    }
}
