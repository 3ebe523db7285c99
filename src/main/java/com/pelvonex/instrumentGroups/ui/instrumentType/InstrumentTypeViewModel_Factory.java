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
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IInstrumentUseCase> instrumentUseCaseProvider;

  private Provider<IHotInstrumentsAnalytics> hotInstrumentsAnalyticsProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<INewOrderNavigation> newOrderNavigationProvider;

  private Provider<ICommonAnalytics> commonAnalyticsProvider;

  /**
   * Every provider is asked again on each call, and assetClass is passed through unchanged.
   */
  public InstrumentTypeViewModel createViewModel(String assetClass) {
    return newInstance(assetClass, applicationProvider.get(), schedulersFacadeProvider.get(), instrumentUseCaseProvider.get(), hotInstrumentsAnalyticsProvider.get(), loggerProvider.get(), stringFormatterProvider.get(), newOrderNavigationProvider.get(), commonAnalyticsProvider.get());
  }

  /**
   * Argument order must match the InstrumentTypeViewModel constructor. assetClass comes first and
   * is the only value not taken from a provider.
   */
  public static InstrumentTypeViewModel newInstance(String assetClass, Application application,
      ISchedulersFacade schedulersFacade, IInstrumentUseCase instrumentUseCase,
      IHotInstrumentsAnalytics hotInstrumentsAnalytics, ILogger logger,
      IStringFormatter stringFormatter, INewOrderNavigation newOrderNavigation,
      ICommonAnalytics commonAnalytics) {
    return new InstrumentTypeViewModel(assetClass, application, schedulersFacade, instrumentUseCase, hotInstrumentsAnalytics, logger, stringFormatter, newOrderNavigation, commonAnalytics);
  }
}
