/*
 * Builds CashOperationDetailsViewModel from five providers. Each get() fetches a logger, a
 * dispatcher provider, the details holder, a state mapper and an analytics object, then passes
 * them in that fixed order through newInstance to the view model constructor. Nothing is cached
 * here, so every get() yields a new view model, and whether the holder is shared depends only on
 * its own binding's scope.
 */
package com.pelvonex.portfolio.cashOperations.ui.details;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOperationDetailsViewModel_Factory implements Factory<CashOperationDetailsViewModel> {
  /**
   * The providers stay unresolved until get(), so building this factory builds none of its
   * dependencies.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ICashOperationDetailsHolder> holderProvider;

  private Provider<MapToCashOperationDetailsState> stateProvider;

  private Provider<ICashOperationsAnalytics> analyticsProvider;

  public CashOperationDetailsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationDetailsHolder> holderProvider,
      Provider<MapToCashOperationDetailsState> stateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.holderProvider = holderProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static CashOperationDetailsViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationDetailsHolder> holderProvider,
      Provider<MapToCashOperationDetailsState> stateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    return new CashOperationDetailsViewModel_Factory(loggerProvider, dispatcherProvider, holderProvider, stateProvider, analyticsProvider);
  }

  @Override
  public CashOperationDetailsViewModel get() {
    // Providers are queried left to right, and their order must match the parameters of
    // newInstance and of the view model constructor.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), holderProvider.get(), stateProvider.get(), analyticsProvider.get());
  }

  /**
   * Builds the view model directly from objects the caller already has, with no providers
   * involved.
   */
  public static CashOperationDetailsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ICashOperationDetailsHolder holder,
      MapToCashOperationDetailsState state, ICashOperationsAnalytics analytics) {
    return new CashOperationDetailsViewModel(logger, dispatcherProvider, holder, state, analytics);
  }
}
