/*
 * Builds AppCoordinator objects from twenty-six injected dependencies. The constructor stores one
 * provider per dependency without calling any of them. get() asks twenty-five of them for a value
 * and wraps the remaining one, the IXAPI5Resumer provider, in a Lazy, so that dependency is not
 * resolved until Lazy.get() is first called. The values go positionally into newInstance(), which
 * calls the AppCoordinator constructor in that order. The providers are the only state and are
 * fixed after construction; get() caches nothing, so each call builds a fresh coordinator.
 */
package com.pelvonex.appcoordinator.domain.usecase;

import com.pelvonex.accountconfiguration.IAccountConfigurationUseCase;
import com.pelvonex.appcoordinator.IRemoteConfigSynchronizationUseCase;
import com.pelvonex.appcoordinator.ITradingStateSynchronizationUseCase;
import com.pelvonex.backend.ipax.IGrpcAccessTokenUseCase;
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase;
import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer;
import com.pelvonex.centralLanguage.ICentralLanguageUseCase;
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsSynchronizationUseCase;
import com.pelvonex.featuresenabled.IIsReferFriendAvailableUseCase;
import com.pelvonex.featuresenabled.IRefreshInterestAvailabilityUseCase;
import com.pelvonex.featuresenabled.ISelfTradeFeatureAvailabilityUseCase;
import com.pelvonex.intercom.IIntercomUseCase;
import com.pelvonex.login.IAccountAnalytics;
import com.pelvonex.login.ILoginAnalytics;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ui.ILoginActivityStarter;
import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;
import com.pelvonex.ratecommon.IRateUseCase;
import com.pelvonex.spanishDisclaimerCommon.ISpanishDisclaimerShownUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.coroutines.IAccountScopeProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here does not change get(): this class keeps no built coordinator
 * and returns a new one per call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
public final class AppCoordinator_Factory implements Factory<AppCoordinator> {
    /**
     * The fields are raw Provider types; the generic types exist only on the constructor
     * parameters, so get() must cast each result back to its interface.
     */
    private Provider accountAnalyticsProvider;
    private Provider accountConfigurationUseCaseProvider;
    private Provider accountScopeProviderProvider;
    private Provider centralLanguageUseCaseProvider;
    private Provider dispatcherProvider;
    private Provider enterMaintenanceModeUseCaseProvider;
    private Provider grandDataProviderProvider;
    private Provider grpcAccessTokenUseCaseProvider;
    private Provider intercomUseCaseProvider;
    private Provider ipaxFeatureFlagsSynchronizationUseCaseProvider;
    private Provider isReferFriendAvailableUseCaseProvider;
    /**
     * Holds the IXAPI5Resumer provider. Unlike every other field, get() never calls it directly
     * but hands it to DoubleCheck.lazy.
     */
    private Provider lazyProvider;
    private Provider loggerProvider;
    private Provider logCreatorProvider;
    private Provider loginActivityStarterProvider;
    private Provider loginAnalyticsProvider;
    private Provider loginDataUseCaseProvider;
    private Provider loginUseCaseProvider;
    /**
     * This field and secondPerformanceTraceProvider have the same PerformanceTrace type. The
     * compiler cannot tell them apart, so only their position keeps them apart.
     */
    private Provider performanceTraceProvider;
    private Provider rateUseCaseProvider;
    private Provider refreshInterestAvailabilityUseCaseProvider;
    private Provider remoteConfigSynchronizationUseCaseProvider;
    private Provider secondPerformanceTraceProvider;
    private Provider selfTradeFeatureAvailabilityUseCaseProvider;
    private Provider spanishDisclaimerShownUseCaseProvider;
    private Provider tradingStateSynchronizationUseCaseProvider;

    /**
     * Stores each provider without calling it, so building the factory creates no dependency. The
     * parameter order here differs from the field declaration order, and callers of this
     * constructor must follow the parameter order.
     */
    public AppCoordinator_Factory(Provider<IIntercomUseCase> intercomUseCaseProvider, Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<IRateUseCase> rateUseCaseProvider, Provider<IGrandDataProvider> grandDataProviderProvider, Provider<IAccountConfigurationUseCase> accountConfigurationUseCaseProvider, Provider<IGrpcAccessTokenUseCase> grpcAccessTokenUseCaseProvider, Provider<ILogger> loggerProvider, Provider<ILogCreator> logCreatorProvider, Provider<ILoginActivityStarter> loginActivityStarterProvider, Provider<IRefreshInterestAvailabilityUseCase> refreshInterestAvailabilityUseCaseProvider, Provider<ISelfTradeFeatureAvailabilityUseCase> selfTradeFeatureAvailabilityUseCaseProvider, Provider<IAccountScopeProvider> accountScopeProviderProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILoginAnalytics> loginAnalyticsProvider, Provider<IAccountAnalytics> accountAnalyticsProvider, Provider<ITradingStateSynchronizationUseCase> tradingStateSynchronizationUseCaseProvider, Provider<IXAPI5Resumer> lazyProvider, Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider, Provider<IRemoteConfigSynchronizationUseCase> remoteConfigSynchronizationUseCaseProvider, Provider<ISpanishDisclaimerShownUseCase> spanishDisclaimerShownUseCaseProvider, Provider<IIsReferFriendAvailableUseCase> isReferFriendAvailableUseCaseProvider, Provider<ICentralLanguageUseCase> centralLanguageUseCaseProvider, Provider<ILoginUseCase> loginUseCaseProvider, Provider<IIpaxFeatureFlagsSynchronizationUseCase> ipaxFeatureFlagsSynchronizationUseCaseProvider, Provider<PerformanceTrace> performanceTraceProvider, Provider<PerformanceTrace> secondPerformanceTraceProvider) {
        // Each field takes the parameter of the same name, including lazyProvider, which holds a
        // plain provider rather than a Lazy.
        this.intercomUseCaseProvider = intercomUseCaseProvider;
        this.loginDataUseCaseProvider = loginDataUseCaseProvider;
        this.rateUseCaseProvider = rateUseCaseProvider;
        this.grandDataProviderProvider = grandDataProviderProvider;
        this.accountConfigurationUseCaseProvider = accountConfigurationUseCaseProvider;
        this.grpcAccessTokenUseCaseProvider = grpcAccessTokenUseCaseProvider;
        this.loggerProvider = loggerProvider;
        this.logCreatorProvider = logCreatorProvider;
        this.loginActivityStarterProvider = loginActivityStarterProvider;
        this.refreshInterestAvailabilityUseCaseProvider = refreshInterestAvailabilityUseCaseProvider;
        this.selfTradeFeatureAvailabilityUseCaseProvider = selfTradeFeatureAvailabilityUseCaseProvider;
        this.accountScopeProviderProvider = accountScopeProviderProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loginAnalyticsProvider = loginAnalyticsProvider;
        this.accountAnalyticsProvider = accountAnalyticsProvider;
        this.tradingStateSynchronizationUseCaseProvider = tradingStateSynchronizationUseCaseProvider;
        this.lazyProvider = lazyProvider;
        this.enterMaintenanceModeUseCaseProvider = enterMaintenanceModeUseCaseProvider;
        this.remoteConfigSynchronizationUseCaseProvider = remoteConfigSynchronizationUseCaseProvider;
        this.spanishDisclaimerShownUseCaseProvider = spanishDisclaimerShownUseCaseProvider;
        this.isReferFriendAvailableUseCaseProvider = isReferFriendAvailableUseCaseProvider;
        this.centralLanguageUseCaseProvider = centralLanguageUseCaseProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.ipaxFeatureFlagsSynchronizationUseCaseProvider = ipaxFeatureFlagsSynchronizationUseCaseProvider;
        // The first and second PerformanceTrace providers must keep this order. Swapping them
        // still compiles but gives the coordinator each trace in the other's place.
        this.performanceTraceProvider = performanceTraceProvider;
        this.secondPerformanceTraceProvider = secondPerformanceTraceProvider;
    }

    /**
     * Passes its arguments straight through to the AppCoordinator constructor. The order of its
     * twenty-six parameters must match both that constructor and the argument list built in get().
     * The Lazy parameter is raw, so nothing here checks that it yields an IXAPI5Resumer.
     */
    public static AppCoordinator newInstance(IIntercomUseCase iIntercomUseCase, ILoginDataUseCase iLoginDataUseCase, IRateUseCase iRateUseCase, IGrandDataProvider iGrandDataProvider, IAccountConfigurationUseCase iAccountConfigurationUseCase, IGrpcAccessTokenUseCase iGrpcAccessTokenUseCase, ILogger iLogger, ILogCreator iLogCreator, ILoginActivityStarter iLoginActivityStarter, IRefreshInterestAvailabilityUseCase iRefreshInterestAvailabilityUseCase, ISelfTradeFeatureAvailabilityUseCase iSelfTradeFeatureAvailabilityUseCase, IAccountScopeProvider iAccountScopeProvider, DispatcherProvider dispatcherProvider2, ILoginAnalytics iLoginAnalytics, IAccountAnalytics iAccountAnalytics, ITradingStateSynchronizationUseCase iTradingStateSynchronizationUseCase, Lazy lazy, IEnterMaintenanceModeUseCase iEnterMaintenanceModeUseCase, IRemoteConfigSynchronizationUseCase iRemoteConfigSynchronizationUseCase, ISpanishDisclaimerShownUseCase iSpanishDisclaimerShownUseCase, IIsReferFriendAvailableUseCase iIsReferFriendAvailableUseCase, ICentralLanguageUseCase iCentralLanguageUseCase, ILoginUseCase iLoginUseCase, IIpaxFeatureFlagsSynchronizationUseCase iIpaxFeatureFlagsSynchronizationUseCase, PerformanceTrace performanceTrace, PerformanceTrace performanceTrace2) {
        // No checks or defaults are applied; any null argument reaches the constructor unchanged.
        return new AppCoordinator(iIntercomUseCase, iLoginDataUseCase, iRateUseCase, iGrandDataProvider, iAccountConfigurationUseCase, iGrpcAccessTokenUseCase, iLogger, iLogCreator, iLoginActivityStarter, iRefreshInterestAvailabilityUseCase, iSelfTradeFeatureAvailabilityUseCase, iAccountScopeProvider, dispatcherProvider2, iLoginAnalytics, iAccountAnalytics, iTradingStateSynchronizationUseCase, lazy, iEnterMaintenanceModeUseCase, iRemoteConfigSynchronizationUseCase, iSpanishDisclaimerShownUseCase, iIsReferFriendAvailableUseCase, iCentralLanguageUseCase, iLoginUseCase, iIpaxFeatureFlagsSynchronizationUseCase, performanceTrace, performanceTrace2);
    }

    /**
     * Each call needs every direct provider call to succeed. A failure in the resumer's provider
     * is deferred until Lazy.get() is first called.
     */
    @Override // javax.inject.Provider
    public AppCoordinator get() {
        // Java evaluates these arguments left to right, so the providers are queried in parameter
        // order; if one throws, the later ones are never called and no coordinator is built.
        // DoubleCheck.lazy(lazyProvider) does not call the provider: the value is resolved on the
        // first Lazy.get(), and later calls on that same Lazy return it. Example: two get() calls
        // give two coordinators, 50 direct provider calls and two separate Lazy wrappers, each
        // resolving the resumer at most once.
        return newInstance((IIntercomUseCase) this.intercomUseCaseProvider.get(), (ILoginDataUseCase) this.loginDataUseCaseProvider.get(), (IRateUseCase) this.rateUseCaseProvider.get(), (IGrandDataProvider) this.grandDataProviderProvider.get(), (IAccountConfigurationUseCase) this.accountConfigurationUseCaseProvider.get(), (IGrpcAccessTokenUseCase) this.grpcAccessTokenUseCaseProvider.get(), (ILogger) this.loggerProvider.get(), (ILogCreator) this.logCreatorProvider.get(), (ILoginActivityStarter) this.loginActivityStarterProvider.get(), (IRefreshInterestAvailabilityUseCase) this.refreshInterestAvailabilityUseCaseProvider.get(), (ISelfTradeFeatureAvailabilityUseCase) this.selfTradeFeatureAvailabilityUseCaseProvider.get(), (IAccountScopeProvider) this.accountScopeProviderProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (ILoginAnalytics) this.loginAnalyticsProvider.get(), (IAccountAnalytics) this.accountAnalyticsProvider.get(), (ITradingStateSynchronizationUseCase) this.tradingStateSynchronizationUseCaseProvider.get(), DoubleCheck.lazy(this.lazyProvider), (IEnterMaintenanceModeUseCase) this.enterMaintenanceModeUseCaseProvider.get(), (IRemoteConfigSynchronizationUseCase) this.remoteConfigSynchronizationUseCaseProvider.get(), (ISpanishDisclaimerShownUseCase) this.spanishDisclaimerShownUseCaseProvider.get(), (IIsReferFriendAvailableUseCase) this.isReferFriendAvailableUseCaseProvider.get(), (ICentralLanguageUseCase) this.centralLanguageUseCaseProvider.get(), (ILoginUseCase) this.loginUseCaseProvider.get(), (IIpaxFeatureFlagsSynchronizationUseCase) this.ipaxFeatureFlagsSynchronizationUseCaseProvider.get(), (PerformanceTrace) this.performanceTraceProvider.get(), (PerformanceTrace) this.secondPerformanceTraceProvider.get());
    }
}
