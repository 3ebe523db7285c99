/*
 * Builds PositionDetailsViewModel objects from three values known only at creation time
 * (instrument id, String position id, chart scroll calculator) plus eighteen services from the
 * dependency graph. The constructor stores one Provider per service. get asks each Provider for
 * its value and passes those values, with the creation-time values, to newInstance, which calls
 * the view-model constructor. PositionDetailsViewModel_IPositionDetailsViewModelFactory_Impl wraps
 * this class behind a three-argument create method.
 */
package com.pelvonex.xmobile2.ui.positiondetails;

import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.legacychart.IChartProxy;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation;
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.positions.IPrepareConfirmationDataModifyPositions;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculatorFactory;
import com.pelvonex.trading.legacy.commands.mapper.PositionModificationMapper;
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue;
import com.pelvonex.xmobile2.domain.usecase.openpositions.TrackPositionEdit;
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator;
import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics;
import com.pelvonex.xui.header.IHeaderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No no-argument get exists, so this class is not a plain Factory. The per-screen values reach it
 * through the parameters of get.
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
public final class PositionDetailsViewModel_Factory {
  // Fields hold Providers, so services are looked up on each get call rather than when the factory
  // is built. A scoped binding can still return one shared object.
  private final Provider<ILogger> logger;

  private final Provider<XMobileApplication> application;

  private final Provider<ISchedulersFacade> schedulers;

  private final Provider<IPositionDetailsCalculatorFactory> calculatorFactory;

  private final Provider<IOrdersUseCase> ordersUseCase;

  private final Provider<IChartProxy> chartProxy;

  private final Provider<IPositionDetailsAnalytics> analytics;

  private final Provider<IHeaderAnalytics> headerAnalytics;

  private final Provider<IOpenPositionsUseCase> openPositionsUseCase;

  private final Provider<IInstrumentGroupUseCase> instrumentGroupUseCase;

  private final Provider<ITradeOriginTranslationUseCase> tradeOriginUseCase;

  private final Provider<IChangingValue> changingValue;

  // A connection-state data source that the view model receives alongside the trading services; it
  // is passed through unchanged.
  private final Provider<IXAPIConnectionStateDataProvider> connectionState;

  private final Provider<IPrepareConfirmationDataModifyPositions> prepareConfirmation;

  // Both this and trackPositionEdit are concrete classes, so the graph must be able to supply
  // exactly these types.
  private final Provider<PositionModificationMapper> positionModificationMapper;

  private final Provider<TrackPositionEdit> trackPositionEdit;

  private final Provider<IInstrumentInfoNavigation> instrumentInfoNavigation;

  // A Provider of the DispatcherProvider service despite the field name, so
  // dispatcherProvider.get() yields the service itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Stores the eighteen Providers without calling any, so no service exists until get.
  public PositionDetailsViewModel_Factory(Provider<ILogger> logger,
      Provider<XMobileApplication> application, Provider<ISchedulersFacade> schedulers,
      Provider<IPositionDetailsCalculatorFactory> calculatorFactory,
      Provider<IOrdersUseCase> ordersUseCase, Provider<IChartProxy> chartProxy,
      Provider<IPositionDetailsAnalytics> analytics, Provider<IHeaderAnalytics> headerAnalytics,
      Provider<IOpenPositionsUseCase> openPositionsUseCase,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCase,
      Provider<ITradeOriginTranslationUseCase> tradeOriginUseCase,
      Provider<IChangingValue> changingValue,
      Provider<IXAPIConnectionStateDataProvider> connectionState,
      Provider<IPrepareConfirmationDataModifyPositions> prepareConfirmation,
      Provider<PositionModificationMapper> positionModificationMapper,
      Provider<TrackPositionEdit> trackPositionEdit,
      Provider<IInstrumentInfoNavigation> instrumentInfoNavigation,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.logger = logger;
    this.application = application;
    this.schedulers = schedulers;
    this.calculatorFactory = calculatorFactory;
    this.ordersUseCase = ordersUseCase;
    this.chartProxy = chartProxy;
    this.analytics = analytics;
    this.headerAnalytics = headerAnalytics;
    this.openPositionsUseCase = openPositionsUseCase;
    this.instrumentGroupUseCase = instrumentGroupUseCase;
    this.tradeOriginUseCase = tradeOriginUseCase;
    this.changingValue = changingValue;
    this.connectionState = connectionState;
    this.prepareConfirmation = prepareConfirmation;
    this.positionModificationMapper = positionModificationMapper;
    this.trackPositionEdit = trackPositionEdit;
    this.instrumentInfoNavigation = instrumentInfoNavigation;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Static, so a view model can be built from values already in hand. Unlike the order-details
  // factory, the second id is a String, so positionId can be null and is passed on without a
  // check. Each call creates a new PositionDetailsViewModel.
  public static PositionDetailsViewModel newInstance(String instrumentId, String positionId,
      ChartScrollCalculator chartScrollCalculator, ILogger logger, XMobileApplication application,
      ISchedulersFacade schedulers, IPositionDetailsCalculatorFactory calculatorFactory,
      IOrdersUseCase ordersUseCase, IChartProxy chartProxy, IPositionDetailsAnalytics analytics,
      IHeaderAnalytics headerAnalytics, IOpenPositionsUseCase openPositionsUseCase,
      IInstrumentGroupUseCase instrumentGroupUseCase,
      ITradeOriginTranslationUseCase tradeOriginUseCase, IChangingValue changingValue,
      IXAPIConnectionStateDataProvider connectionState,
      IPrepareConfirmationDataModifyPositions prepareConfirmation,
      PositionModificationMapper positionModificationMapper, TrackPositionEdit trackPositionEdit,
      IInstrumentInfoNavigation instrumentInfoNavigation, DispatcherProvider dispatcherProvider) {
    // Arguments reach the constructor in the same order as this method's parameters, with no
    // validation.
    return new PositionDetailsViewModel(
        instrumentId,
        positionId,
        chartScrollCalculator,
        logger,
        application,
        schedulers,
        calculatorFactory,
        ordersUseCase,
        chartProxy,
        analytics,
        headerAnalytics,
        openPositionsUseCase,
        instrumentGroupUseCase,
        tradeOriginUseCase,
        changingValue,
        connectionState,
        prepareConfirmation,
        positionModificationMapper,
        trackPositionEdit,
        instrumentInfoNavigation,
        dispatcherProvider
    );
  }

  // Resolves the eighteen Providers in field order on every call, then delegates to newInstance.
  // If any Provider throws, no view model is created. For example, create("X", "P1", calc) ends as
  // newInstance("X", "P1", calc, logger.get(), …, dispatcherProvider.get()).
  public PositionDetailsViewModel get(String instrumentId, String positionId,
      ChartScrollCalculator chartScrollCalculator) {
    return newInstance(
        instrumentId,
        positionId,
        chartScrollCalculator,
        logger.get(),
        application.get(),
        schedulers.get(),
        calculatorFactory.get(),
        ordersUseCase.get(),
        chartProxy.get(),
        analytics.get(),
        headerAnalytics.get(),
        openPositionsUseCase.get(),
        instrumentGroupUseCase.get(),
        tradeOriginUseCase.get(),
        changingValue.get(),
        connectionState.get(),
        prepareConfirmation.get(),
        positionModificationMapper.get(),
        trackPositionEdit.get(),
        instrumentInfoNavigation.get(),
        dispatcherProvider.get()
    );
  }
}
