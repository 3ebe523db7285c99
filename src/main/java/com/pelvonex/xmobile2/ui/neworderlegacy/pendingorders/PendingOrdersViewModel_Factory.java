/*
 * Builds PendingOrdersViewModel instances for a given instrumentId, combining that id with eleven
 * dependencies obtained from Providers stored at construction. get resolves each provider and
 * hands everything to the static newInstance, which invokes the view model constructor
 * positionally. No state changes between calls, so one factory can produce view models for many
 * instruments. PendingOrdersViewModel_IPendingOrdersViewModelFactory_Impl is the path through
 * which callers reach get.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.IPendingOrdersUseCase;
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId;
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IPendingOrdersAnalytics;
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItemFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersViewModel_Factory {
  /**
   * None of these providers is called until get runs; each call to get resolves all of them
   * afresh.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IPendingOrdersAnalytics> analyticsProvider;

  private final Provider<PendingOrderItemFactory> orderItemFactoryProvider;

  private final Provider<IOrderAnalytics> orderAnalyticsProvider;

  private final Provider<ICloseDeleteEventInterceptor> interceptorProvider;

  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  private final Provider<DeleteOrdersByInstrumentId> deleteOrdersByInstrumentIdProvider;

  /**
   * Parameter order here need not match newInstance. Each provider is simply kept in its own field
   * for later use by get.
   */
  public PendingOrdersViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<XMobileApplication> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IPendingOrdersAnalytics> analyticsProvider,
      Provider<PendingOrderItemFactory> orderItemFactoryProvider,
      Provider<IOrderAnalytics> orderAnalyticsProvider,
      Provider<ICloseDeleteEventInterceptor> interceptorProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider,
      Provider<DeleteOrdersByInstrumentId> deleteOrdersByInstrumentIdProvider) {
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.pendingOrdersUseCaseProvider = pendingOrdersUseCaseProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.orderItemFactoryProvider = orderItemFactoryProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.interceptorProvider = interceptorProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.deleteOrdersByInstrumentIdProvider = deleteOrdersByInstrumentIdProvider;
  }

  /**
   * Resolves every provider once per call, in field order. The sharing of any dependency, such as
   * IInstrumentRepository or DeleteOrdersByInstrumentId, between two view models is therefore
   * decided by the provider's binding, not by this factory. instrumentId is forwarded unchecked.
   */
  public PendingOrdersViewModel get(String instrumentId) {
    return newInstance(instrumentId, loggerProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), pendingOrdersUseCaseProvider.get(), instrumentRepositoryProvider.get(), analyticsProvider.get(), orderItemFactoryProvider.get(), orderAnalyticsProvider.get(), interceptorProvider.get(), ordersUseCaseProvider.get(), deleteOrdersByInstrumentIdProvider.get());
  }

  /**
   * The logger comes directly after instrumentId, unlike the open-positions factory where it is
   * last. Positions must follow the PendingOrdersViewModel constructor exactly, since arguments
   * are passed through by position.
   */
  public static PendingOrdersViewModel newInstance(String instrumentId, ILogger logger,
      XMobileApplication application, ISchedulersFacade schedulersFacade,
      IPendingOrdersUseCase pendingOrdersUseCase, IInstrumentRepository instrumentRepository,
      IPendingOrdersAnalytics analytics, PendingOrderItemFactory itemFactory,
      IOrderAnalytics orderAnalytics, ICloseDeleteEventInterceptor closeDeleteInterceptor,
      IOrdersUseCase ordersUseCase, DeleteOrdersByInstrumentId deleteOrdersByInstrumentId) {
    return new PendingOrdersViewModel(instrumentId, logger, application, schedulersFacade, pendingOrdersUseCase, instrumentRepository, analytics, itemFactory, orderAnalytics, closeDeleteInterceptor, ordersUseCase, deleteOrdersByInstrumentId);
  }
}
