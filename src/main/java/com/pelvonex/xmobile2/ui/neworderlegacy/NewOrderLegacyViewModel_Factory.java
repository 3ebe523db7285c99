/*
 * Builds NewOrderLegacyViewModel instances from two per-call values, an instrument id and a scroll
 * calculator, plus thirty services taken from javax.inject providers.
 * NewOrderLegacyViewModel_INewOrderLegacyViewModelFactory_Impl forwards its create calls to get
 * here. get unwraps every provider and passes everything to newInstance, which calls the view
 * model constructor. Nothing is cached, so each get call produces a new view model and queries
 * each provider once.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy;

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository;
import com.pelvonex.featuresenabled.IGetUserTradingAvailabilityForNewOnboarding;
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.legacychart.ICalculatorFactory;
import com.pelvonex.legacychart.IChartProxy;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation;
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics;
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.neworder.IPrepareConfirmationDataNew;
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.IVolumeAnalytics;
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase;
import com.pelvonex.trading.legacy.IMapToOperationCodeFromButtonState;
import com.pelvonex.trading.legacy.IOpenNewOrder;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository;
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.IAmountInvestmentCalculator;
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValueWithState;
import com.pelvonex.xmobile2.domain.usecase.orders.add.limit.AddLimitOrder;
import com.pelvonex.xmobile2.domain.usecase.orders.add.market.AddMarketOrderLegacy;
import com.pelvonex.xmobile2.domain.usecase.orders.add.stop.AddStopOrder;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.NewOrderLegacyScrollCalculator;
import com.pelvonex.xui.header.IHeaderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the view model as unscoped. The class implements no Factory
 * interface because get needs two arguments that no provider can supply.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderLegacyViewModel_Factory {
  /**
   * The provider fields are read only inside get, and each is unwrapped once per call. A provider
   * that hands out a new object each time therefore gives every view model its own copy.
   */
  private Provider<ILogger> loggerProvider;

  /**
   * Typed on XMobileApplication, not on the plain Android Application that ChartViewModel_Factory
   * takes.
   */
  private Provider<XMobileApplication> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider;

  private Provider<IAmountInvestmentUseCase> amountInvestmentUseCaseProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<IInstrumentSettingsRepository> instrumentSettingsRepositoryProvider;

  private Provider<IOpenPositionsRepository> openPositionsRepositoryProvider;

  private Provider<ICalculatorFactory> calculatorFactoryProvider;

  private Provider<INewOrderLegacyAnalytics> newOrderLegacyAnalyticsProvider;

  private Provider<IPositionAnalytics> positionAnalyticsProvider;

  /**
   * IVolumeAnalytics is imported from the savings portfolio package rather than from this
   * feature's analytics package.
   */
  private Provider<IVolumeAnalytics> volumeAnalyticsProvider;

  private Provider<IChartProxy> chartProxyProvider;

  private Provider<IHeaderAnalytics> headerAnalyticsProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IMapToOperationCodeFromButtonState> operationCodeMapperProvider;

  private Provider<IAmountInvestmentCalculator> amountInvestmentCalculatorProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IChangingValueWithState> changingValueWithStateProvider;

  private Provider<IGetUserTradingAvailabilityForNewOnboarding> tradingAvailabilityProvider;

  /**
   * The three order adders are concrete classes rather than interfaces. They reach the constructor
   * in market, limit, stop order.
   */
  private Provider<AddMarketOrderLegacy> addMarketOrderProvider;

  private Provider<AddLimitOrder> addLimitOrderProvider;

  private Provider<AddStopOrder> addStopOrderProvider;

  private Provider<IOpenNewOrder> openNewOrderProvider;

  private Provider<IPrepareConfirmationDataNew> prepareConfirmationDataProvider;

  private Provider<IOrdersUseCase> ordersUseCaseProvider;

  private Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesEnabledUseCaseProvider;

  /**
   * Despite the field name, this holds a Provider of DispatcherProvider, and get unwraps it so
   * that the DispatcherProvider itself reaches the view model.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptorProvider;

  private Provider<IInstrumentInfoNavigation> instrumentInfoNavigationProvider;

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, logger
   * first and instrumentInfoNavigation last, before newInstance runs. For example, get("A", c)
   * ends in new NewOrderLegacyViewModel("A", c, logger, application, ...,
   * instrumentInfoNavigation) with thirty-two arguments. instrumentId and calculator pass through
   * untouched.
   */
  public NewOrderLegacyViewModel get(String instrumentId, NewOrderLegacyScrollCalculator calculator) {
    return newInstance(instrumentId, calculator, loggerProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), instrumentGroupUseCaseProvider.get(), amountInvestmentUseCaseProvider.get(), instrumentRepositoryProvider.get(), instrumentSettingsRepositoryProvider.get(), openPositionsRepositoryProvider.get(), calculatorFactoryProvider.get(), newOrderLegacyAnalyticsProvider.get(), positionAnalyticsProvider.get(), volumeAnalyticsProvider.get(), chartProxyProvider.get(), headerAnalyticsProvider.get(), stringFormatterProvider.get(), operationCodeMapperProvider.get(), amountInvestmentCalculatorProvider.get(), loginDataUseCaseProvider.get(), changingValueWithStateProvider.get(), tradingAvailabilityProvider.get(), addMarketOrderProvider.get(), addLimitOrderProvider.get(), addStopOrderProvider.get(), openNewOrderProvider.get(), prepareConfirmationDataProvider.get(), ordersUseCaseProvider.get(), selfTradeFeaturesEnabledUseCaseProvider.get(), dispatcherProvider.get(), closeDeleteEventInterceptorProvider.get(), instrumentInfoNavigationProvider.get());
  }

  /**
   * Arguments reach the NewOrderLegacyViewModel constructor by position only. This parameter list,
   * the argument list in get and the constructor must therefore keep the same order, and a
   * constructor change needs both lists updated. Because the method is static, it can build a view
   * model from hand-made dependencies without any providers.
   */
  public static NewOrderLegacyViewModel newInstance(String instrumentId,
      NewOrderLegacyScrollCalculator calculator, ILogger logger, XMobileApplication application,
      ISchedulersFacade schedulersFacade, IInstrumentGroupUseCase instrumentGroupUseCase,
      IAmountInvestmentUseCase amountInvestmentUseCase, IInstrumentRepository instrumentRepository,
      IInstrumentSettingsRepository instrumentSettingsRepository,
      IOpenPositionsRepository openPositionsRepository, ICalculatorFactory calculatorFactory,
      INewOrderLegacyAnalytics newOrderLegacyAnalytics, IPositionAnalytics positionAnalytics,
      IVolumeAnalytics volumeAnalytics, IChartProxy chartProxy, IHeaderAnalytics headerAnalytics,
      IStringFormatter stringFormatter, IMapToOperationCodeFromButtonState operationCodeMapper,
      IAmountInvestmentCalculator amountInvestmentCalculator, ILoginDataUseCase loginDataUseCase,
      IChangingValueWithState changingValueWithState,
      IGetUserTradingAvailabilityForNewOnboarding tradingAvailability,
      AddMarketOrderLegacy addMarketOrder, AddLimitOrder addLimitOrder,
      AddStopOrder addStopOrder, IOpenNewOrder openNewOrder,
      IPrepareConfirmationDataNew prepareConfirmationData, IOrdersUseCase ordersUseCase,
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase,
      DispatcherProvider dispatcherProvider, ICloseDeleteEventInterceptor closeDeleteEventInterceptor,
      IInstrumentInfoNavigation instrumentInfoNavigation) {
    return new NewOrderLegacyViewModel(instrumentId, calculator, logger, application, schedulersFacade, instrumentGroupUseCase, amountInvestmentUseCase, instrumentRepository, instrumentSettingsRepository, openPositionsRepository, calculatorFactory, newOrderLegacyAnalytics, positionAnalytics, volumeAnalytics, chartProxy, headerAnalytics, stringFormatter, operationCodeMapper, amountInvestmentCalculator, loginDataUseCase, changingValueWithState, tradingAvailability, addMarketOrder, addLimitOrder, addStopOrder, openNewOrder, prepareConfirmationData, ordersUseCase, selfTradeFeaturesEnabledUseCase, dispatcherProvider, closeDeleteEventInterceptor, instrumentInfoNavigation);
  }
}
