/*
 * Builds HistoryViewModel instances for Dagger: each get() asks each of five providers for one
 * value and passes the values in a fixed order to newInstance, which calls the view model's
 * constructor. The constructor takes the providers once and keeps them for the factory's lifetime.
 * Each get() call therefore yields a new view model built from whatever the providers return at
 * that moment.
 */
package com.pelvonex.portfolio.ui.history;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.ui.analytics.IHistoryAnalytics;
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IStatusBarRepo> repositoryProvider;

  private Provider<IHistoryAnalytics> analyticsProvider;

  public HistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider, Provider<ILogger> loggerProvider,
      Provider<IStatusBarRepo> repositoryProvider,
      Provider<IHistoryAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.facadeProvider = facadeProvider;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The argument order must match newInstance and the HistoryViewModel constructor: application,
    // schedulers facade, logger, status-bar repo, analytics.
    return newInstance(applicationProvider.get(), facadeProvider.get(), loggerProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static HistoryViewModel newInstance(Application application,
      ISchedulersFacade facade, ILogger logger, IStatusBarRepo repository,
      IHistoryAnalytics analytics) {
    return new HistoryViewModel(application, facade, logger, repository, analytics);
  }
}
