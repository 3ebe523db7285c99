/*
 * Builds OpenPositionsViewModel instances one instrument at a time. Each is built from a
 * caller-supplied instrumentId plus eleven dependencies pulled from javax.inject Providers held in
 * fields. get(instrumentId) resolves every provider and passes the results, together with the id,
 * to the static newInstance, which calls the view model constructor. The factory keeps no per-call
 * state, so one instance can serve any number of instruments.
 * OpenPositionsViewModel_IOpenPositionsViewModelFactory_Impl reaches it only through get.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions.IPrepareConfirmationDataClosePositions;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase;
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IOpenPositionsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenPositionsViewModel_Factory {
  /**
   * The provider fields are read only inside get, never at construction, so dependencies are
   * resolved lazily, once for each view model created.
   */
  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IPrepareConfirmationDataClosePositions> prepareConfirmationDataProvider;

  private final Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider;

  private final Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider;

  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  private final Provider<IOpenPositionsAnalytics> analyticsProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<IPositionAnalytics> positionAnalyticsProvider;

  private final Provider<ICloseDeleteEventInterceptor> interceptorProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers. Calling none of them here means a binding that is expensive or not
   * yet ready is touched only when a view model is actually requested.
   */
  public OpenPositionsViewModel_Factory(Provider<XMobileApplication> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IPrepareConfirmationDataClosePositions> prepareConfirmationDataProvider,
      Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider,
      Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider, Provider<IOpenPositionsAnalytics> analyticsProvider,
      Provider<IStringFormatter> formatterProvider, Provider<IPositionAnalytics> positionAnalyticsProvider,
      Provider<ICloseDeleteEventInterceptor> interceptorProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.prepareConfirmationDataProvider = prepareConfirmationDataProvider;
    this.openPositionsUseCaseProvider = openPositionsUseCaseProvider;
    this.tradingOperationsUseCaseProvider = tradingOperationsUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
    this.positionAnalyticsProvider = positionAnalyticsProvider;
    this.interceptorProvider = interceptorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls each of the eleven providers exactly once per invocation, so every view model receives
   * whatever each binding yields at that moment. Whether two view models share the same
   * IOrdersUseCase, for example, depends on that binding's scope, not on this class. instrumentId
   * is forwarded without checks, so a null id reaches the constructor as is.
   */
  public OpenPositionsViewModel get(String instrumentId) {
    return newInstance(instrumentId, applicationProvider.get(), schedulersFacadeProvider.get(), prepareConfirmationDataProvider.get(), openPositionsUseCaseProvider.get(), tradingOperationsUseCaseProvider.get(), ordersUseCaseProvider.get(), analyticsProvider.get(), formatterProvider.get(), positionAnalyticsProvider.get(), interceptorProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments are matched to the OpenPositionsViewModel constructor purely by position, so any
   * change to that constructor's parameter order must be mirrored here. Code that already holds
   * the dependencies can call this directly and bypass the providers.
   */
  public static OpenPositionsViewModel newInstance(String instrumentId, XMobileApplication application,
      ISchedulersFacade schedulersFacade, IPrepareConfirmationDataClosePositions prepareConfirmationData,
      IOpenPositionsUseCase openPositionsUseCase,
      ITradingOperationsUseCase tradingOperationsUseCase, IOrdersUseCase ordersUseCase,
      IOpenPositionsAnalytics analytics, IStringFormatter formatter, IPositionAnalytics positionAnalytics,
      ICloseDeleteEventInterceptor closeDeleteInterceptor, ILogger logger) {
    return new OpenPositionsViewModel(instrumentId, application, schedulersFacade, prepareConfirmationData, openPositionsUseCase, tradingOperationsUseCase, ordersUseCase, analytics, formatter, positionAnalytics, closeDeleteInterceptor, logger);
  }
}
