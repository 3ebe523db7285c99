/*
 * Creates RebalanceViewModel from three caller values (orders, currency and postIdsEncrypted) plus
 * seven provided dependencies. It does not implement Factory, because it cannot build an instance
 * without the caller's values. get() resolves each provider once per call and passes everything,
 * caller values first, to newInstance, which calls the constructor.
 * RebalanceViewModel_IFactory_Impl wraps this class to expose RebalanceViewModel.IFactory.
 */
package com.pelvonex.savingsportfolio.ui.rebalance;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation;
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.IOrderCandidateItemsFactory;
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RebalanceViewModel_Factory {
  /**
   * The seven providers follow the constructor's dependency order, from analytics through logger.
   */
  private final Provider<IRebalanceAnalytics> analyticsProvider;

  private final Provider<IOrderCandidateItemsFactory> itemsFactoryProvider;

  private final Provider<IInstrumentInfoNavigation> navigationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  private final Provider<ILogger> loggerProvider;

  public RebalanceViewModel_Factory(Provider<IRebalanceAnalytics> analyticsProvider,
      Provider<IOrderCandidateItemsFactory> itemsFactoryProvider,
      Provider<IInstrumentInfoNavigation> navigationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Application> applicationProvider, Provider<ISchedulersFacade> schedulersProvider,
      Provider<ILogger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.itemsFactoryProvider = itemsFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * orders is a raw List, so its element type is not checked here. All three caller values,
   * including a null, pass through to the constructor unchanged.
   */
  public RebalanceViewModel get(List orders, String currency,
      int postIdsEncrypted) {
    // Every call builds a new view model and calls get() on all seven providers again; nothing is
    // cached between calls.
    return newInstance(orders, currency, postIdsEncrypted, analyticsProvider.get(), itemsFactoryProvider.get(), navigationProvider.get(), dispatcherProvider.get(), applicationProvider.get(), schedulersProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments follow the constructor's order: orders, currency and postIdsEncrypted, then
   * analytics, items factory, navigation, dispatcher provider, application, schedulers and logger.
   */
  public static RebalanceViewModel newInstance(List orders, String currency,
      int postIdsEncrypted, IRebalanceAnalytics analytics,
      IOrderCandidateItemsFactory itemsFactory, IInstrumentInfoNavigation navigation,
      DispatcherProvider dispatcherProvider, Application application,
      ISchedulersFacade schedulers, ILogger logger) {
    return new RebalanceViewModel(orders, currency, postIdsEncrypted, analytics, itemsFactory, navigation, dispatcherProvider, application, schedulers, logger);
  }
}
