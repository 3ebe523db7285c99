/*
 * Builds the retirement overview view model from six dependencies, each taken from its provider
 * whenever get runs, so every call yields a separate view model. One of them is a
 * MapToOverviewState, which its own factory builds. The analytics interface is also injected into
 * the overview fragment by its members injector. newInstance builds the view model directly from
 * values already in hand.
 */
package com.pelvonex.retirement.ui.retirementOverview;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;
import com.pelvonex.retirement.domain.usecase.retirementOverview.IRetirementOverviewUseCase;
import com.pelvonex.retirement.ui.retirementOverview.analytics.IRetirementOverviewAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetirementOverviewViewModel_Factory implements Factory<RetirementOverviewViewModel> {
  private final Provider<IRetirementOverviewUseCase> useCaseProvider;

  /**
   * Supplies a MapToOverviewState mapper, which goes to the constructor in second place.
   */
  private final Provider<MapToOverviewState> stateProvider;

  private final Provider<IRetirementOverviewAnalytics> analyticsProvider;

  private final Provider<GetRetirementAccountType> accountTypeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * A null provider is noticed only when get calls it.
   */
  public RetirementOverviewViewModel_Factory(
      Provider<IRetirementOverviewUseCase> useCaseProvider,
      Provider<MapToOverviewState> stateProvider,
      Provider<IRetirementOverviewAnalytics> analyticsProvider,
      Provider<GetRetirementAccountType> accountTypeProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RetirementOverviewViewModel get() {
    // Providers are read in constructor order: use case, mapper, analytics, account type,
    // dispatcher, logger.
    return newInstance(useCaseProvider.get(), stateProvider.get(), analyticsProvider.get(), accountTypeProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static RetirementOverviewViewModel newInstance(IRetirementOverviewUseCase useCase,
      MapToOverviewState state, IRetirementOverviewAnalytics analytics,
      GetRetirementAccountType accountType, DispatcherProvider dispatcher, ILogger logger) {
    return new RetirementOverviewViewModel(useCase, state, analytics, accountType, dispatcher, logger);
  }
}
