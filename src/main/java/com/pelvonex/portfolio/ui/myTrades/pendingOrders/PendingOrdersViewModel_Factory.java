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
 * Builds a PendingOrdersViewModel from twelve providers. Nothing here caches the result, so every
 * call to get returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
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

  @Override
  public PendingOrdersViewModel get() {
    // Every provider is read again on each call. A view model shares an object with another only
    // when that provider hands out the same one.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), deleteCheckedPendingOrdersProvider.get(), analyticsProvider.get(), ordersUseCaseProvider.get(), getPendingOrdersStateProvider.get(), observeOrderGroupsProvider.get(), selectedItemsRepositoryProvider.get(), selectedInstrumentRepositoryProvider.get(), newOrderNavigationProvider.get(), instrumentRepositoryProvider.get());
  }

  /**
   * Static entry point for callers that already hold all twelve dependencies. It skips the
   * providers entirely.
   */
  public static PendingOrdersViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      DeleteCheckedPendingOrders deleteCheckedPendingOrders, IPendingOrdersAnalytics analytics,
      IOrdersUseCase ordersUseCase, GetPendingOrdersState getPendingOrdersState,
      IObserveOrderGroups observeOrderGroups, ISelectedItemsRepository selectedItemsRepository,
      ISelectedInstrumentRepository selectedInstrumentRepository, INewOrderNavigation newOrderNavigation,
      IInstrumentRepository instrumentRepository) {
    // Arguments must stay in the PendingOrdersViewModel constructor order. A change there has to
    // be made in both places.
    return new PendingOrdersViewModel(application, schedulersFacade, logger, deleteCheckedPendingOrders, analytics, ordersUseCase, getPendingOrdersState, observeOrderGroups, selectedItemsRepository, selectedInstrumentRepository, newOrderNavigation, instrumentRepository);
  }
}
