/*
 * Builds InstrumentTypeViewModel objects that need one value known only at call time, the asset
 * class string, alongside eight dependencies reached through Provider objects. The constructor
 * only stores the providers, and nothing is fetched until createViewModel runs. createViewModel
 * calls get on every provider in parameter order and passes the results, with the asset class, to
 * the static newInstance, which calls the view model constructor. The adapter in the next file
 * forwards its create calls here, so each create call builds a new view model.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType;

import android.app.Application;

import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics;
import com.pelvonex.instruments.domain.usecase.IInstrumentUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.ICommonAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentTypeViewModel_Factory {
  /**
   * Each provider is read on every createViewModel call and never at construction, so building
   * this factory resolves no dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IInstrumentUseCase> instrumentUseCaseProvider;

  private final Provider<IHotInstrumentsAnalytics> hotInstrumentsAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<INewOrderNavigation> newOrderNavigationProvider;

  private final Provider<ICommonAnalytics> commonAnalyticsProvider;

  public InstrumentTypeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IInstrumentUseCase> instrumentUseCaseProvider,
      Provider<IHotInstrumentsAnalytics> hotInstrumentsAnalyticsProvider,
      Provider<ILogger> loggerProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<ICommonAnalytics> commonAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.instrumentUseCaseProvider = instrumentUseCaseProvider;
    this.hotInstrumentsAnalyticsProvider = hotInstrumentsAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.newOrderNavigationProvider = newOrderNavigationProvider;
    this.commonAnalyticsProvider = commonAnalyticsProvider;
  }

  /**
   * The assetClass is passed through unchanged as the first constructor argument, with no check
   * for null or empty text, and a new view model comes back on every call.
   */
  public InstrumentTypeViewModel createViewModel(String assetClass) {
    return newInstance(assetClass, applicationProvider.get(), schedulersFacadeProvider.get(), instrumentUseCaseProvider.get(), hotInstrumentsAnalyticsProvider.get(), loggerProvider.get(), stringFormatterProvider.get(), newOrderNavigationProvider.get(), commonAnalyticsProvider.get());
  }

  /**
   * Takes objects that are already resolved, so a view model can be built without any Provider,
   * and keeps the argument order the constructor expects.
   */
  public static InstrumentTypeViewModel newInstance(String assetClass, Application application,
      ISchedulersFacade schedulersFacade, IInstrumentUseCase instrumentUseCase,
      IHotInstrumentsAnalytics hotInstrumentsAnalytics, ILogger logger,
      IStringFormatter stringFormatter, INewOrderNavigation newOrderNavigation,
      ICommonAnalytics commonAnalytics) {
    return new InstrumentTypeViewModel(assetClass, application, schedulersFacade, instrumentUseCase, hotInstrumentsAnalytics, logger, stringFormatter, newOrderNavigation, commonAnalytics);
  }
}
