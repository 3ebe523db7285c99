/*
 * Builds RetirementPendingOrdersViewModel instances in which the executor comes from the caller at
 * creation time and the other eleven dependencies come from providers stored at construction. It
 * does not implement Factory, because get() needs that runtime argument;
 * RetirementPendingOrdersViewModel_IFactory_Impl wraps it and forwards its create call here. Each
 * get() call reads every provider afresh and builds a new view model.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders;

import android.app.Application;

import com.pelvonex.backend.ipax.IpaxExecutor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository;
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository;
import com.pelvonex.portfolio.pendingOrders.domain.usecase.DeleteCheckedPendingOrders;
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveOrderGroups;
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetirementPendingOrdersViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<DeleteCheckedPendingOrders> deleteOrdersProvider;

  private final Provider<IPendingOrdersAnalytics> analyticsProvider;

  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  /**
   * Supplies the GetPendingOrdersState helper rather than a ready state value.
   */
  private final Provider<GetPendingOrdersState> stateProvider;

  private final Provider<IObserveOrderGroups> groupsProvider;

  private final Provider<ISelectedItemsRepository> itemsRepositoryProvider;

  private final Provider<ISelectedInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<INewOrderNavigation> navigationProvider;

  /**
   * Stores the eleven providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public RetirementPendingOrdersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersProvider, Provider<ILogger> loggerProvider,
      Provider<DeleteCheckedPendingOrders> deleteOrdersProvider,
      Provider<IPendingOrdersAnalytics> analyticsProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider, Provider<GetPendingOrdersState> stateProvider,
      Provider<IObserveOrderGroups> groupsProvider,
      Provider<ISelectedItemsRepository> itemsRepositoryProvider,
      Provider<ISelectedInstrumentRepository> instrumentRepositoryProvider,
      Provider<INewOrderNavigation> navigationProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
    this.deleteOrdersProvider = deleteOrdersProvider;
    this.analyticsProvider = analyticsProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.stateProvider = stateProvider;
    this.groupsProvider = groupsProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * The caller's executor is passed straight through unchecked. Providers are called left to
   * right, so a provider that throws stops the build before the later ones are asked.
   */
  public RetirementPendingOrdersViewModel get(IpaxExecutor exitOnlyExecutor) {
    return newInstance(applicationProvider.get(), schedulersProvider.get(), loggerProvider.get(), deleteOrdersProvider.get(), analyticsProvider.get(), ordersUseCaseProvider.get(), exitOnlyExecutor, stateProvider.get(), groupsProvider.get(), itemsRepositoryProvider.get(), instrumentRepositoryProvider.get(), navigationProvider.get());
  }

  /**
   * Static entry that builds the view model from ready values. The executor sits seventh, between
   * the orders use case and the pending-orders state helper, matching the constructor's parameter
   * order; moving it would shift every later argument.
   */
  public static RetirementPendingOrdersViewModel newInstance(Application application,
      ISchedulersFacade schedulers, ILogger logger, DeleteCheckedPendingOrders deleteOrders,
      IPendingOrdersAnalytics analytics, IOrdersUseCase ordersUseCase,
      IpaxExecutor exitOnlyExecutor, GetPendingOrdersState state,
      IObserveOrderGroups groups, ISelectedItemsRepository itemsRepository,
      ISelectedInstrumentRepository instrumentRepository, INewOrderNavigation navigation) {
    // Constructs directly, with no validation of the arguments.
    return new RetirementPendingOrdersViewModel(application, schedulers, logger, deleteOrders, analytics, ordersUseCase, exitOnlyExecutor, state, groups, itemsRepository, instrumentRepository, navigation);
  }
}
