/*
 * Builds ChartViewModel instances from three per-call values plus twenty-one services taken from
 * javax.inject providers. The per-call values are an instrument id, a raw map of operation code
 * texts and a simpleChart flag. The providers arrive through the constructor and are kept for the
 * factory's lifetime. get unwraps each provider once and passes everything to newInstance, which
 * calls the ChartViewModel constructor. ChartViewModel_IChartViewModelFactory_Impl forwards its
 * create calls here, and ChartFragment receives that interface through its viewModelFactory field.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart;

import android.app.Application;

import com.pelvonex.backend.xapi.xapi5.IReconnectDetector;
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository;
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.legacychart.IRolloverUseCase;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.settingscommon.IGetUserSettingsUseCase;
import com.pelvonex.trading.cash.IAddCashOrderUseCase;
import com.pelvonex.trading.cfd.IManageCfdPositionUseCase;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics;
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.candles.repo.ICandlesRepository;
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository;
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * Unscoped, and not a Factory implementation, because get needs caller arguments. Every get yields
 * a new ChartViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartViewModel_Factory {
  /**
   * Typed on the plain android.app.Application, while NewOrderLegacyViewModel_Factory asks for
   * XMobileApplication.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ICandlesRepository> candlesRepositoryProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<IChartSettingsRepository> chartSettingsRepositoryProvider;

  /**
   * This and the pending orders provider below carry repositories from the calculator domain
   * packages. IOpenPositionsRepository is the same type that NewOrderLegacyViewModel_Factory
   * injects.
   */
  private Provider<IOpenPositionsRepository> openPositionsRepositoryProvider;

  private Provider<IPendingOrdersRepository> pendingOrdersRepositoryProvider;

  private Provider<IGetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IRolloverUseCase> rolloverUseCaseProvider;

  private Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider;

  private Provider<IAddCashOrderUseCase> addCashOrderUseCaseProvider;

  private Provider<IManageCfdPositionUseCase> manageCfdPositionUseCaseProvider;

  /**
   * Unlike its neighbours, this dependency is a concrete class rather than an interface.
   */
  private Provider<DeleteOrdersByInstrumentId> deleteOrdersByInstrumentIdProvider;

  private Provider<IPositionAnalytics> positionAnalyticsProvider;

  private Provider<IOrderAnalytics> orderAnalyticsProvider;

  private Provider<IOrdersUseCase> ordersUseCaseProvider;

  private Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptorProvider;

  /**
   * Like every provider field here, this one is assigned only in the constructor and read only in
   * get. A provider cannot be swapped after construction, even though the fields are not final.
   */
  private Provider<IReconnectDetector> reconnectDetectorProvider;

  /**
   * The logger comes last here, while NewOrderLegacyViewModel_Factory lists it first, so argument
   * lists cannot be copied between the two factories by position.
   */
  private Provider<ILogger> loggerProvider;

  /**
   * Only stores the twenty-one providers and queries none of them. A dependency that is costly to
   * create, or that fails, is touched only when get runs.
   */
  public ChartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ICandlesRepository> candlesRepositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IChartSettingsRepository> chartSettingsRepositoryProvider,
      Provider<IOpenPositionsRepository> openPositionsRepositoryProvider,
      Provider<IPendingOrdersRepository> pendingOrdersRepositoryProvider,
      Provider<IGetUserSettingsUseCase> getUserSettingsUseCaseProvider,
      Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IRolloverUseCase> rolloverUseCaseProvider,
      Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider,
      Provider<IAddCashOrderUseCase> addCashOrderUseCaseProvider,
      Provider<IManageCfdPositionUseCase> manageCfdPositionUseCaseProvider,
      Provider<DeleteOrdersByInstrumentId> deleteOrdersByInstrumentIdProvider,
      Provider<IPositionAnalytics> positionAnalyticsProvider,
      Provider<IOrderAnalytics> orderAnalyticsProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider,
      Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptorProvider,
      Provider<IReconnectDetector> reconnectDetectorProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.candlesRepositoryProvider = candlesRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.chartSettingsRepositoryProvider = chartSettingsRepositoryProvider;
    this.openPositionsRepositoryProvider = openPositionsRepositoryProvider;
    this.pendingOrdersRepositoryProvider = pendingOrdersRepositoryProvider;
    this.getUserSettingsUseCaseProvider = getUserSettingsUseCaseProvider;
    this.openPositionsUseCaseProvider = openPositionsUseCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.rolloverUseCaseProvider = rolloverUseCaseProvider;
    this.bigDecimalTranslationUseCaseProvider = bigDecimalTranslationUseCaseProvider;
    this.addCashOrderUseCaseProvider = addCashOrderUseCaseProvider;
    this.manageCfdPositionUseCaseProvider = manageCfdPositionUseCaseProvider;
    this.deleteOrdersByInstrumentIdProvider = deleteOrdersByInstrumentIdProvider;
    this.positionAnalyticsProvider = positionAnalyticsProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.closeDeleteEventInterceptorProvider = closeDeleteEventInterceptorProvider;
    this.reconnectDetectorProvider = reconnectDetectorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The raw Map passes through with no check on its key or value types. Arguments evaluate left to
   * right: first the three caller values, then the providers from applicationProvider to
   * loggerProvider. For example, get("A", texts, true) ends in new ChartViewModel("A", texts,
   * true, application, ..., logger) with twenty-four arguments.
   */
  public ChartViewModel get(String instrumentId, Map operationCodesTexts, boolean simpleChart) {
    return newInstance(instrumentId, operationCodesTexts, simpleChart, applicationProvider.get(), schedulersFacadeProvider.get(), candlesRepositoryProvider.get(), instrumentRepositoryProvider.get(), chartSettingsRepositoryProvider.get(), openPositionsRepositoryProvider.get(), pendingOrdersRepositoryProvider.get(), getUserSettingsUseCaseProvider.get(), openPositionsUseCaseProvider.get(), loginDataUseCaseProvider.get(), rolloverUseCaseProvider.get(), bigDecimalTranslationUseCaseProvider.get(), addCashOrderUseCaseProvider.get(), manageCfdPositionUseCaseProvider.get(), deleteOrdersByInstrumentIdProvider.get(), positionAnalyticsProvider.get(), orderAnalyticsProvider.get(), ordersUseCaseProvider.get(), closeDeleteEventInterceptorProvider.get(), reconnectDetectorProvider.get(), loggerProvider.get());
  }

  /**
   * Parameters reach the ChartViewModel constructor by position, so this list, the argument list
   * in get and the constructor must change together. Because the method is static, it can build a
   * ChartViewModel from hand-made dependencies.
   */
  public static ChartViewModel newInstance(String instrumentId, Map operationCodesTexts,
      boolean simpleChart, Application application, ISchedulersFacade schedulersFacade,
      ICandlesRepository candlesRepository, IInstrumentRepository instrumentRepository,
      IChartSettingsRepository chartSettingsRepository,
      IOpenPositionsRepository openPositionsRepository,
      IPendingOrdersRepository pendingOrdersRepository,
      IGetUserSettingsUseCase getUserSettingsUseCase, IOpenPositionsUseCase openPositionsUseCase,
      ILoginDataUseCase loginDataUseCase, IRolloverUseCase rolloverUseCase,
      IBigDecimalTranslationUseCase bigDecimalTranslationUseCase,
      IAddCashOrderUseCase addCashOrderUseCase, IManageCfdPositionUseCase manageCfdPositionUseCase,
      DeleteOrdersByInstrumentId deleteOrdersByInstrumentId, IPositionAnalytics positionAnalytics,
      IOrderAnalytics orderAnalytics, IOrdersUseCase ordersUseCase,
      ICloseDeleteEventInterceptor closeDeleteEventInterceptor,
      IReconnectDetector reconnectDetector, ILogger logger) {
    return new ChartViewModel(instrumentId, operationCodesTexts, simpleChart, application, schedulersFacade, candlesRepository, instrumentRepository, chartSettingsRepository, openPositionsRepository, pendingOrdersRepository, getUserSettingsUseCase, openPositionsUseCase, loginDataUseCase, rolloverUseCase, bigDecimalTranslationUseCase, addCashOrderUseCase, manageCfdPositionUseCase, deleteOrdersByInstrumentId, positionAnalytics, orderAnalytics, ordersUseCase, closeDeleteEventInterceptor, reconnectDetector, logger);
  }
}
