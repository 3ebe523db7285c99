/*
 * Builds OrderDetailsViewModel objects from three values known only at creation time (instrument
 * id, int order id, chart scroll calculator) plus twenty-two services from the dependency graph.
 * The constructor stores one Provider per service without calling any of them. get asks every
 * Provider for its value and passes those values, together with the creation-time values, to
 * newInstance, which invokes the view-model constructor.
 * OrderDetailsViewModel_IOrderDetailsViewModelFactory_Impl wraps this class, so callers see only a
 * three-argument create method.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2;

import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.legacychart.IChartProxy;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation;
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.pending.IPrepareConfirmationDataModifyPending;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculatorFactory;
import com.pelvonex.trading.legacy.calculator.pending.OrderDetailsCalculatorStateMapper;
import com.pelvonex.trading.legacy.operationcode.IOperationCodeTranslationUseCase;
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue;
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId;
import com.pelvonex.xmobile2.domain.usecase.pendingorders.TrackOrderEdit;
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator;
import com.pelvonex.xmobile2.ui.pendingdetails2.analytics.IOrderDetailsAnalytics;
import com.pelvonex.xui.header.IHeaderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Has no no-argument get, so it does not serve as a plain Factory. The values that vary per screen
 * arrive as parameters of get instead of through Providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailsViewModel_Factory {
  // Fields hold Providers, not services, so each service is looked up on every get call rather
  // than once here. A scoped binding may still return the same object every time.
  private final Provider<ILogger> logger;

  private final Provider<XMobileApplication> application;

  private final Provider<ISchedulersFacade> schedulers;

  private final Provider<IOrderDetailsCalculatorFactory> calculatorFactory;

  private final Provider<IOrdersUseCase> ordersUseCase;

  private final Provider<IChartProxy> chartProxy;

  private final Provider<IInstrumentGroupUseCase> instrumentGroupUseCase;

  private final Provider<IOrderDetailsAnalytics> analytics;

  private final Provider<IHeaderAnalytics> headerAnalytics;

  private final Provider<ITradeOriginTranslationUseCase> tradeOriginUseCase;

  private final Provider<IOperationCodeTranslationUseCase> operationCodeUseCase;

  private final Provider<IChangingValue> changingValue;

  private final Provider<IStringFormatter> stringFormatter;

  private final Provider<IPrepareConfirmationDataModifyPending> prepareConfirmation;

  // Bound by concrete class rather than interface, so the graph needs a binding or an injectable
  // constructor for exactly this type.
  private final Provider<DeleteOrdersByInstrumentId> deleteOrdersByInstrumentId;

  private final Provider<IInstrumentRepository> instrumentRepository;

  // Also a concrete class, with the same binding requirement as deleteOrdersByInstrumentId.
  private final Provider<TrackOrderEdit> trackOrderEdit;

  private final Provider<OrderDetailsCalculatorStateMapper> calculatorStateMapper;

  private final Provider<IOrderAnalytics> orderAnalytics;

  private final Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptor;

  private final Provider<IInstrumentInfoNavigation> instrumentInfoNavigation;

  // Despite the field name, this is a Provider wrapping a DispatcherProvider service, so get calls
  // dispatcherProvider.get() to obtain the service itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Only stores the twenty-two Providers, so building this factory creates none of the services.
  // Creation waits until get.
  public OrderDetailsViewModel_Factory(
      Provider<ILogger> logger,
      Provider<XMobileApplication> application,
      Provider<ISchedulersFacade> schedulers,
      Provider<IOrderDetailsCalculatorFactory> calculatorFactory,
      Provider<IOrdersUseCase> ordersUseCase,
      Provider<IChartProxy> chartProxy,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCase,
      Provider<IOrderDetailsAnalytics> analytics,
      Provider<IHeaderAnalytics> headerAnalytics,
      Provider<ITradeOriginTranslationUseCase> tradeOriginUseCase,
      Provider<IOperationCodeTranslationUseCase> operationCodeUseCase,
      Provider<IChangingValue> changingValue,
      Provider<IStringFormatter> stringFormatter,
      Provider<IPrepareConfirmationDataModifyPending> prepareConfirmation,
      Provider<DeleteOrdersByInstrumentId> deleteOrdersByInstrumentId,
      Provider<IInstrumentRepository> instrumentRepository,
      Provider<TrackOrderEdit> trackOrderEdit,
      Provider<OrderDetailsCalculatorStateMapper> calculatorStateMapper,
      Provider<IOrderAnalytics> orderAnalytics,
      Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptor,
      Provider<IInstrumentInfoNavigation> instrumentInfoNavigation,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.logger = logger;
    this.application = application;
    this.schedulers = schedulers;
    this.calculatorFactory = calculatorFactory;
    this.ordersUseCase = ordersUseCase;
    this.chartProxy = chartProxy;
    this.instrumentGroupUseCase = instrumentGroupUseCase;
    this.analytics = analytics;
    this.headerAnalytics = headerAnalytics;
    this.tradeOriginUseCase = tradeOriginUseCase;
    this.operationCodeUseCase = operationCodeUseCase;
    this.changingValue = changingValue;
    this.stringFormatter = stringFormatter;
    this.prepareConfirmation = prepareConfirmation;
    this.deleteOrdersByInstrumentId = deleteOrdersByInstrumentId;
    this.instrumentRepository = instrumentRepository;
    this.trackOrderEdit = trackOrderEdit;
    this.calculatorStateMapper = calculatorStateMapper;
    this.orderAnalytics = orderAnalytics;
    this.closeDeleteEventInterceptor = closeDeleteEventInterceptor;
    this.instrumentInfoNavigation = instrumentInfoNavigation;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Static, so a view model can be built from values already in hand without any Providers. The
  // three creation-time values come first, followed by the services in the same order as the
  // fields. Each call creates a new OrderDetailsViewModel.
  public static OrderDetailsViewModel newInstance(String instrumentId, int orderId, ChartScrollCalculator chartScrollCalculator,
      ILogger logger, XMobileApplication application, ISchedulersFacade schedulers, IOrderDetailsCalculatorFactory calculatorFactory,
      IOrdersUseCase ordersUseCase, IChartProxy chartProxy, IInstrumentGroupUseCase instrumentGroupUseCase, IOrderDetailsAnalytics analytics,
      IHeaderAnalytics headerAnalytics, ITradeOriginTranslationUseCase tradeOriginUseCase,
      IOperationCodeTranslationUseCase operationCodeUseCase, IChangingValue changingValue, IStringFormatter stringFormatter,
      IPrepareConfirmationDataModifyPending prepareConfirmation, DeleteOrdersByInstrumentId deleteOrdersByInstrumentId,
      IInstrumentRepository instrumentRepository, TrackOrderEdit trackOrderEdit, OrderDetailsCalculatorStateMapper calculatorStateMapper,
      IOrderAnalytics orderAnalytics, ICloseDeleteEventInterceptor closeDeleteEventInterceptor, IInstrumentInfoNavigation instrumentInfoNavigation,
      DispatcherProvider dispatcherProvider) {
    // All arguments pass straight through with no null checks. A null instrumentId,
    // chartScrollCalculator or service reaches the view-model constructor unchanged, while
    // orderId, being an int, can never be null.
    return new OrderDetailsViewModel(instrumentId, orderId, chartScrollCalculator, logger, application, schedulers, calculatorFactory, ordersUseCase, chartProxy, instrumentGroupUseCase, analytics, headerAnalytics, tradeOriginUseCase, operationCodeUseCase, changingValue, stringFormatter, prepareConfirmation, deleteOrdersByInstrumentId, instrumentRepository, trackOrderEdit, calculatorStateMapper, orderAnalytics, closeDeleteEventInterceptor, instrumentInfoNavigation, dispatcherProvider);
  }

  // Resolves the twenty-two Providers left to right in field order on every call, then delegates
  // to newInstance. If one Provider throws, creation stops before the view-model constructor runs,
  // and services already resolved in that call are simply dropped. For example, create("X", 7,
  // calc) ends as newInstance("X", 7, calc, logger.get(), …, dispatcherProvider.get()).
  public OrderDetailsViewModel get(String instrumentId, int orderId, ChartScrollCalculator chartScrollCalculator) {
    return newInstance(instrumentId, orderId, chartScrollCalculator, this.logger.get(), this.application.get(), this.schedulers.get(), this.calculatorFactory.get(), this.ordersUseCase.get(), this.chartProxy.get(), this.instrumentGroupUseCase.get(), this.analytics.get(), this.headerAnalytics.get(), this.tradeOriginUseCase.get(), this.operationCodeUseCase.get(), this.changingValue.get(), this.stringFormatter.get(), this.prepareConfirmation.get(), this.deleteOrdersByInstrumentId.get(), this.instrumentRepository.get(), this.trackOrderEdit.get(), this.calculatorStateMapper.get(), this.orderAnalytics.get(), this.closeDeleteEventInterceptor.get(), this.instrumentInfoNavigation.get(), this.dispatcherProvider.get());
  }
}
