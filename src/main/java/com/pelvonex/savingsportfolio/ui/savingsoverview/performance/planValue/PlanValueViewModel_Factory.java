/*
 * Supplies PlanValueViewModel objects from four dependencies: analytics, the Application, a logger
 * and a schedulers facade. The constructor or create stores one provider per dependency; get draws
 * one value from each and newInstance forwards them in that order to the view model's constructor.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get builds a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanValueViewModel_Factory implements Factory<PlanValueViewModel> {
  private Provider<ISavingsOverviewAnalytics> analyticsProvider;

  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  public PlanValueViewModel_Factory(Provider<ISavingsOverviewAnalytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<ILogger> loggerProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.facadeProvider = facadeProvider;
  }

  public static PlanValueViewModel_Factory create(
      Provider<ISavingsOverviewAnalytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<ILogger> loggerProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    return new PlanValueViewModel_Factory(analyticsProvider, applicationProvider, loggerProvider, facadeProvider);
  }

  /**
   * Providers are read in declaration order, analytics first; a provider that throws stops
   * construction before the view model exists.
   */
  @Override
  public PlanValueViewModel get() {
    return newInstance(analyticsProvider.get(), applicationProvider.get(), loggerProvider.get(), facadeProvider.get());
  }

  /**
   * Static entry for building a view model from ready values without providers.
   */
  public static PlanValueViewModel newInstance(ISavingsOverviewAnalytics analytics,
      Application application, ILogger logger, ISchedulersFacade facade) {
    return new PlanValueViewModel(analytics, application, logger, facade);
  }
}
