/*
 * Dagger factory that supplies a ResultPresenter. get() queries its four providers in parameter
 * order: ActionStateProvider, StringCallback, NfcResultAnalytics, then NfcNavigationCoordinator2.
 * It passes the values, with OrcaModule2, to provideValidator.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ResultPresenter via OrcaModule2.createResultPresenter. Each get() resolves all four
 * inputs again and keeps nothing between calls.
 */
public final class ValidatorFactory implements Factory<ResultPresenter> {
    private final OrcaModule2 module;

    private final Provider<ActionStateProvider> actionStateProviderProvider;

    private final Provider<StringCallback> stringCallbackProvider;

    /**
     * Holds the NfcResultAnalytics source; its value goes third into createResultPresenter.
     */
    private final Provider<NfcResultAnalytics> flowAnalyticsProvider;

    private final Provider<NfcNavigationCoordinator2> nfcNavigationCoordinatorProvider;

    /**
     * Only stores the module and the providers; none is called before get().
     */
    public ValidatorFactory(OrcaModule2 module, Provider<ActionStateProvider> actionStateProviderProvider, Provider<StringCallback> stringCallbackProvider, Provider<NfcResultAnalytics> flowAnalyticsProvider, Provider<NfcNavigationCoordinator2> nfcNavigationCoordinatorProvider){
        this.module = module;
        this.actionStateProviderProvider = actionStateProviderProvider;
        this.stringCallbackProvider = stringCallbackProvider;
        this.flowAnalyticsProvider = flowAnalyticsProvider;
        this.nfcNavigationCoordinatorProvider = nfcNavigationCoordinatorProvider;
    }

    @Override
    public ResultPresenter get() {
        // If any provider throws, the later providers are not queried and no presenter is built.
        return provideValidator(module, actionStateProviderProvider.get(), stringCallbackProvider.get(), flowAnalyticsProvider.get(), nfcNavigationCoordinatorProvider.get());
    }

    public static ValidatorFactory create(OrcaModule2 module, Provider<ActionStateProvider> actionStateProviderProvider, Provider<StringCallback> stringCallbackProvider, Provider<NfcResultAnalytics> flowAnalyticsProvider, Provider<NfcNavigationCoordinator2> nfcNavigationCoordinatorProvider) {
        return new ValidatorFactory(module, actionStateProviderProvider, stringCallbackProvider, flowAnalyticsProvider, nfcNavigationCoordinatorProvider);
    }

    /**
     * Static form for callers holding all four inputs; a null presenter from createResultPresenter
     * throws NullPointerException.
     */
    public static ResultPresenter provideValidator(OrcaModule2 instance, ActionStateProvider actionStateProvider, StringCallback stringCallback, NfcResultAnalytics flowAnalytics, NfcNavigationCoordinator2 nfcNavigationCoordinator){
        return Preconditions.checkNotNullFromProvides(instance.createResultPresenter(actionStateProvider, stringCallback, flowAnalytics, nfcNavigationCoordinator));
    }
}
