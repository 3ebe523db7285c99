/*
 * Builds PendingOrdersViewModel instances for Dagger. The constructor stores twelve providers, and
 * each get() call pulls one value from every provider and hands the values, in a fixed order, to
 * newInstance, which calls the view model's constructor. create is a static equivalent of the
 * constructor and takes the same providers. newInstance can also be called directly with values
 * that are already resolved. Only the stored providers persist between calls, so every get()
 * returns a separate view model.
 */
package com.pelvonex.portfolio.ui.myTrades.pendingOrders;

import android.app.Application;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository;
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository;
import com.pelvonex.portfolio.pendingOrders.domain.usecase.DeleteCheckedPendingOrders;
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveOrderGroups;
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics;
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.GetPendingOrdersState;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implementing Factory lets the dependency graph treat this class as a Provider of
 * PendingOrdersViewModel. The two metadata annotations carry no scope or qualifier values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
  /**
   * Supplies the Application that goes first in the constructor call. Like every provider field
   * here, it is read only inside get(), so the provider's own behaviour decides whether successive
   * view models share an instance.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<DeleteCheckedPendingOrders> deleteCheckedPendingOrdersProvider;

  private Provider<IPendingOrdersAnalytics> analyticsProvider;

  private Provider<IOrdersUseCase> ordersUseCaseProvider;

  private Provider<GetPendingOrdersState> getPendingOrdersStateProvider;

  private Provider<IObserveOrderGroups> observeOrderGroupsProvider;

  private Provider<ISelectedItemsRepository> selectedItemsRepositoryProvider;

  private Provider<ISelectedInstrumentRepository> selectedInstrumentRepositoryProvider;

  private Provider<INewOrderNavigation> newOrderNavigationProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get(). A null
   * provider is not checked here and would only surface as a NullPointerException when get()
   * dereferences it.
   */
  public PendingOrdersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<DeleteCheckedPendingOrders> deleteCheckedPendingOrdersProvider,
      Provider<IPendingOrdersAnalytics> analyticsProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider,
      Provider<GetPendingOrdersState> getPendingOrdersStateProvider,
      Provider<IObserveOrderGroups> observeOrderGroupsProvider,
      Provider<ISelectedItemsRepository> selectedItemsRepositoryProvider,
      Provider<ISelectedInstrumentRepository> selectedInstrumentRepositoryProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.deleteCheckedPendingOrdersProvider = deleteCheckedPendingOrdersProvider;
    this.analyticsProvider = analyticsProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.getPendingOrdersStateProvider = getPendingOrdersStateProvider;
    this.observeOrderGroupsProvider = observeOrderGroupsProvider;
    this.selectedItemsRepositoryProvider = selectedItemsRepositoryProvider;
    this.selectedInstrumentRepositoryProvider = selectedInstrumentRepositoryProvider;
    this.newOrderNavigationProvider = newOrderNavigationProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
  }

  /**
   * Takes exactly the constructor's parameters in the same order. Every parameter has a distinct
   * generic type, so passing two providers in the wrong order fails to compile.
   */
  public static PendingOrdersViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<DeleteCheckedPendingOrders> deleteCheckedPendingOrdersProvider,
      Provider<IPendingOrdersAnalytics> analyticsProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider,
      Provider<GetPendingOrdersState> getPendingOrdersStateProvider,
      Provider<IObserveOrderGroups> observeOrderGroupsProvider,
      Provider<ISelectedItemsRepository> selectedItemsRepositoryProvider,
      Provider<ISelectedInstrumentRepository> selectedInstrumentRepositoryProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    return new PendingOrdersViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, deleteCheckedPendingOrdersProvider, analyticsProvider, ordersUseCaseProvider, getPendingOrdersStateProvider, observeOrderGroupsProvider, selectedItemsRepositoryProvider, selectedInstrumentRepositoryProvider, newOrderNavigationProvider, instrumentRepositoryProvider);
  }

  /**
   * Calls get() on each of the twelve providers once per call and passes the results positionally.
   * For example, two calls build two view models, and each draws a fresh value from every provider
   * unless that provider returns a shared instance.
   */
  @Override
  public PendingOrdersViewModel get() {
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), deleteCheckedPendingOrdersProvider.get(), analyticsProvider.get(), ordersUseCaseProvider.get(), getPendingOrdersStateProvider.get(), observeOrderGroupsProvider.get(), selectedItemsRepositoryProvider.get(), selectedInstrumentRepositoryProvider.get(), newOrderNavigationProvider.get(), instrumentRepositoryProvider.get());
  }

  /**
   * Builds the view model from values that are already resolved, passing them positionally. The
   * argument order here must match PendingOrdersViewModel's constructor, and get() must keep the
   * same order when it calls this method.
   */
  public static PendingOrdersViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      DeleteCheckedPendingOrders deleteCheckedPendingOrders, IPendingOrdersAnalytics analytics,
      IOrdersUseCase ordersUseCase, GetPendingOrdersState getPendingOrdersState,
      IObserveOrderGroups observeOrderGroups, ISelectedItemsRepository selectedItemsRepository,
      ISelectedInstrumentRepository selectedInstrumentRepository, INewOrderNavigation newOrderNavigation,
      IInstrumentRepository instrumentRepository) {
    return new PendingOrdersViewModel(application, schedulersFacade, logger, deleteCheckedPendingOrders, analytics, ordersUseCase, getPendingOrdersState, observeOrderGroups, selectedItemsRepository, selectedInstrumentRepository, newOrderNavigation, instrumentRepository);
  }
}
