/*
 * Builds OrderConfirmationViewModel from a mix of injected and call-time values. The constructor
 * stores 15 providers; get receives confirmationData, confirmType and the IpaxExecutor from its
 * caller, draws one value from every provider, and passes all 18 to newInstance, which calls the
 * view-model constructor in the same order. It does not implement Factory because get needs
 * arguments; OrderConfirmationViewModel_IOrderConfirmationViewModelFactory_Impl wraps it to expose
 * those arguments through create.
 */
package com.pelvonex.trading.orderconfirmation.ui;

import android.app.Application;

import com.pelvonex.backend.ipax.IpaxExecutor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase;
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository;
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData;
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.IConfirmOrder;
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType;
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.GetDoNotConfirmStatus;
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.SetConfirmTransactions;
import com.pelvonex.trading.orderconfirmation.domain.connectivity.ObserveXAPIConnectivity;
import com.pelvonex.trading.orderconfirmation.ui.analytics.HandleAnalyticsOnConfirmation;
import com.pelvonex.trading.orderconfirmation.ui.analytics.IOrderConfirmationAnalytics;
import com.pelvonex.trading.orderconfirmation.ui.buttonstate.GetButtonStateText;
import com.pelvonex.trading.orderconfirmation.ui.viewstate.GetConfirmationViewState;
import com.pelvonex.trading.orderconfirmation.ui.viewstate.mapper.MapToErrorViewState;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Lists javax.inject.Named as a qualifier used on the injected dependencies; with two
 * IConfirmOrder providers, a qualifier like this is how the component can bind different
 * implementations to them.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderConfirmationViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GetConfirmationViewState> confirmationViewStateProvider;

  private final Provider<GetDoNotConfirmStatus> doNotConfirmStatusProvider;

  private final Provider<MapToErrorViewState> errorViewStateMapperProvider;

  private final Provider<IOrderConfirmationAnalytics> analyticsProvider;

  private final Provider<HandleAnalyticsOnConfirmation> analyticsHandlerProvider;

  private final Provider<SetConfirmTransactions> confirmTransactionsProvider;

  private final Provider<IVolumeCacheRepository> volumeCacheRepositoryProvider;

  private final Provider<ObserveXAPIConnectivity> connectivityProvider;

  private final Provider<GetButtonStateText> buttonStateTextProvider;

  private final Provider<IOrdersInternalInAppUseCase> ordersInternalInAppUseCaseProvider;

  /**
   * First of two providers of the same type IConfirmOrder; its value goes into the constructor
   * argument just before secondConfirmOrder.
   */
  private final Provider<IConfirmOrder> confirmOrderProvider;

  /**
   * Same type as confirmOrderProvider, so only position separates the two: swapping them in the
   * constructor or in get would still compile but hand the view model the other implementation.
   */
  private final Provider<IConfirmOrder> secondConfirmOrderProvider;

  /**
   * Only stores the providers; none of them is called here, so no dependency is resolved until get
   * runs.
   */
  public OrderConfirmationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetConfirmationViewState> confirmationViewStateProvider,
      Provider<GetDoNotConfirmStatus> doNotConfirmStatusProvider,
      Provider<MapToErrorViewState> errorViewStateMapperProvider,
      Provider<IOrderConfirmationAnalytics> analyticsProvider,
      Provider<HandleAnalyticsOnConfirmation> analyticsHandlerProvider,
      Provider<SetConfirmTransactions> confirmTransactionsProvider,
      Provider<IVolumeCacheRepository> volumeCacheRepositoryProvider,
      Provider<ObserveXAPIConnectivity> connectivityProvider,
      Provider<GetButtonStateText> buttonStateTextProvider,
      Provider<IOrdersInternalInAppUseCase> ordersInternalInAppUseCaseProvider,
      Provider<IConfirmOrder> confirmOrderProvider,
      Provider<IConfirmOrder> secondConfirmOrderProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.confirmationViewStateProvider = confirmationViewStateProvider;
    this.doNotConfirmStatusProvider = doNotConfirmStatusProvider;
    this.errorViewStateMapperProvider = errorViewStateMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.confirmTransactionsProvider = confirmTransactionsProvider;
    this.volumeCacheRepositoryProvider = volumeCacheRepositoryProvider;
    this.connectivityProvider = connectivityProvider;
    this.buttonStateTextProvider = buttonStateTextProvider;
    this.ordersInternalInAppUseCaseProvider = ordersInternalInAppUseCaseProvider;
    this.confirmOrderProvider = confirmOrderProvider;
    this.secondConfirmOrderProvider = secondConfirmOrderProvider;
  }

  /**
   * Each call builds a new view model and calls every provider again, so two view models share a
   * dependency only when its provider returns the same object. The three call-time arguments are
   * passed on as given, with no null check.
   */
  public OrderConfirmationViewModel get(ConfirmationData confirmationData,
      ConfirmType confirmType, IpaxExecutor executor) {
    // The call-time values sit in positions four to six, after application, schedulers facade and
    // logger, matching the parameter order of newInstance.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), confirmationData, confirmType, executor, confirmationViewStateProvider.get(), doNotConfirmStatusProvider.get(), errorViewStateMapperProvider.get(), analyticsProvider.get(), analyticsHandlerProvider.get(), confirmTransactionsProvider.get(), volumeCacheRepositoryProvider.get(), connectivityProvider.get(), buttonStateTextProvider.get(), ordersInternalInAppUseCaseProvider.get(), confirmOrderProvider.get(), secondConfirmOrderProvider.get());
  }

  /**
   * Static entry that takes every dependency already resolved, letting callers build a view model
   * without providers; its parameter list must stay aligned with the view-model constructor.
   */
  public static OrderConfirmationViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, ConfirmationData confirmationData,
      ConfirmType confirmType, IpaxExecutor ipaxExecutor,
      GetConfirmationViewState confirmationViewState,
      GetDoNotConfirmStatus getDoNotConfirmStatus,
      MapToErrorViewState errorViewStateMapper, IOrderConfirmationAnalytics analytics,
      HandleAnalyticsOnConfirmation analyticsHandler,
      SetConfirmTransactions setConfirmTransactions,
      IVolumeCacheRepository volumeCacheRepository, ObserveXAPIConnectivity observeXAPIConnectivity,
      GetButtonStateText buttonStateText, IOrdersInternalInAppUseCase internalInAppUseCase,
      IConfirmOrder confirmOrder, IConfirmOrder secondConfirmOrder) {
    return new OrderConfirmationViewModel(application, schedulersFacade, logger, confirmationData, confirmType, ipaxExecutor, confirmationViewState, getDoNotConfirmStatus, errorViewStateMapper, analytics, analyticsHandler, setConfirmTransactions, volumeCacheRepository, observeXAPIConnectivity, buttonStateText, internalInAppUseCase, confirmOrder, secondConfirmOrder);
  }
}
