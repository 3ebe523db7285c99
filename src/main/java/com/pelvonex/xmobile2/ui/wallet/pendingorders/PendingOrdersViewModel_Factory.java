/*
 * Creates PendingOrdersViewModel objects from sixteen providers. They cover the application,
 * schedulers, logging, pending-order, order and instrument use cases, the store, analytics, item
 * mapping, the closed-market text mapping and order deletion. get asks each provider for one
 * value, in the order of the view model's constructor parameters, and passes them to newInstance,
 * which calls that constructor.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.instruments.ISessionTypeUseCase;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.IPendingOrdersUseCase;
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId;
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.GetPendingOperationsArgsForTradeTransactionTypes;
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase;
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItemFactory;
import com.pelvonex.xmobile2.ui.wallet.MapToClosedMarketBarText;
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.IPortfolioPendingOrderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the view model as unscoped at this level, so each get builds a new
 * instance rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
  // Each provider field is read on every get and its value is never cached here, so an unscoped
  // binding yields a fresh dependency for each view model.
  private Provider<XMobileApplication> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider;

  private Provider<Store> storeProvider;

  private Provider<IPortfolioPendingOrderAnalytics> portfolioPendingOrderAnalyticsProvider;

  private Provider<PendingOrderItemFactory> pendingOrderItemFactoryProvider;

  private Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider;

  private Provider<MapToClosedMarketBarText> mapToClosedMarketBarTextProvider;

  private Provider<GetPendingOperationsArgsForTradeTransactionTypes> pendingOperationsArgsProvider;

  private Provider<IOrderAnalytics> orderAnalyticsProvider;

  private Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptorProvider;

  private Provider<IOrdersUseCase> ordersUseCaseProvider;

  private Provider<DeleteOrdersByInstrumentId> deleteOrdersByInstrumentIdProvider;

  @Override
  public PendingOrdersViewModel get() {
    // Arguments are evaluated left to right, so the application provider is asked first and the
    // delete-orders provider last. If any provider throws, the providers after it are not called
    // and no view model is built.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), pendingOrdersUseCaseProvider.get(), instrumentRepositoryProvider.get(), tradingOperationsUseCaseProvider.get(), storeProvider.get(), portfolioPendingOrderAnalyticsProvider.get(), pendingOrderItemFactoryProvider.get(), sessionTypeUseCaseProvider.get(), mapToClosedMarketBarTextProvider.get(), pendingOperationsArgsProvider.get(), orderAnalyticsProvider.get(), closeDeleteEventInterceptorProvider.get(), ordersUseCaseProvider.get(), deleteOrdersByInstrumentIdProvider.get());
  }

  // Builds the view model from ready values with no providers involved. The sixteen dependencies
  // must be passed in constructor order.
  public static PendingOrdersViewModel newInstance(XMobileApplication application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      IPendingOrdersUseCase pendingOrdersUseCase, IInstrumentRepository instrumentRepository,
      ITradingOperationsUseCase tradingOperationsUseCase, Store store,
      IPortfolioPendingOrderAnalytics portfolioPendingOrderAnalytics,
      PendingOrderItemFactory pendingOrderItemFactory, ISessionTypeUseCase sessionTypeUseCase,
      MapToClosedMarketBarText mapToClosedMarketBarText,
      GetPendingOperationsArgsForTradeTransactionTypes pendingOperationsArgs,
      IOrderAnalytics orderAnalytics, ICloseDeleteEventInterceptor closeDeleteEventInterceptor,
      IOrdersUseCase ordersUseCase, DeleteOrdersByInstrumentId deleteOrdersByInstrumentId) {
    return new PendingOrdersViewModel(application, schedulersFacade, logger, pendingOrdersUseCase, instrumentRepository, tradingOperationsUseCase, store, portfolioPendingOrderAnalytics, pendingOrderItemFactory, sessionTypeUseCase, mapToClosedMarketBarText, pendingOperationsArgs, orderAnalytics, closeDeleteEventInterceptor, ordersUseCase, deleteOrdersByInstrumentId);
  }
}
