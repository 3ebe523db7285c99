/*
 * Builds IndicatorEditViewModel from six dependencies. get resolves each provider in constructor
 * order and passes the results to newInstance, which calls the constructor. Providers are stored
 * at construction and read only in get, so every get builds a new view model. Whether its
 * dependencies are shared depends on the providers' own scopes. newInstance lets callers supply
 * the values directly.
 */
package com.pelvonex.xmobile2.ui.indicators;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics.IIndicatorAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndicatorEditViewModel_Factory implements Factory<IndicatorEditViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<IChartSettingsRepository> chartSettingsRepositoryProvider;

  private final Provider<IIndicatorAnalytics> indicatorAnalyticsProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<ILogger> loggerProvider;

  // Only assigns the providers and calls none of them, so building the factory cannot fail for
  // want of a dependency value.
  public IndicatorEditViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IChartSettingsRepository> chartSettingsRepositoryProvider,
      Provider<IIndicatorAnalytics> indicatorAnalyticsProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStringFormatter> stringFormatterProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.chartSettingsRepositoryProvider = chartSettingsRepositoryProvider;
    this.indicatorAnalyticsProvider = indicatorAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IndicatorEditViewModel get() {
    // If a provider throws, the build stops before the constructor runs, so no partly built view
    // model is returned.
    return newInstance(applicationProvider.get(), chartSettingsRepositoryProvider.get(), indicatorAnalyticsProvider.get(), schedulersFacadeProvider.get(), stringFormatterProvider.get(), loggerProvider.get());
  }

  // Static, so the view model can be built from plain values without a factory instance.
  public static IndicatorEditViewModel newInstance(Application application,
      IChartSettingsRepository chartSettingsRepository, IIndicatorAnalytics indicatorAnalytics,
      ISchedulersFacade schedulersFacade, IStringFormatter stringFormatter, ILogger logger) {
    return new IndicatorEditViewModel(application, chartSettingsRepository, indicatorAnalytics, schedulersFacade, stringFormatter, logger);
  }
}
