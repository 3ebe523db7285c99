/*
 * Builds StatusBarViewModel objects from nine providers. The constructor or create() stores one
 * provider per dependency. Each get() pulls a fresh value from every provider and passes them to
 * newInstance(), which calls the view model's constructor. The factory holds no view model of its
 * own, so each get() call yields a new one. newInstance() can also be called directly with ready
 * values, skipping the providers.
 */
package com.pelvonex.statusBar.ui.status;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBar.ui.analytics.IStatusAnalytics;
import com.pelvonex.statusBar.ui.balanceSummary.IObserveBalanceSummaryState;
import com.pelvonex.statusBar.ui.intelligentButton.IObserveIntelligentButtonState;
import com.pelvonex.statusBar.ui.statusButton.IObserveStatusButtonState;
import com.pelvonex.statusBarCommon.IRefreshBalanceSummary;
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope here, unlike the repository and DAO factories, which name
 * javax.inject.Singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusBarViewModel_Factory implements Factory<StatusBarViewModel> {
  /**
   * Each provider is stored as given and read only in get(), where it is asked for its value once
   * per call, never at construction time.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IObserveIntelligentButtonState> intelligentButtonStateProvider;

  private Provider<IObserveStatusButtonState> statusButtonStateProvider;

  private Provider<IObserveBalanceSummaryState> balanceSummaryStateProvider;

  private Provider<IRefreshBalanceSummary> refreshBalanceSummaryProvider;

  private Provider<IStatusAnalytics> analyticsProvider;

  private Provider<IStatusBarRepo> statusBarRepoProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory creates
   * none of the dependencies.
   */
  public StatusBarViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IObserveIntelligentButtonState> intelligentButtonStateProvider,
      Provider<IObserveStatusButtonState> statusButtonStateProvider,
      Provider<IObserveBalanceSummaryState> balanceSummaryStateProvider,
      Provider<IRefreshBalanceSummary> refreshBalanceSummaryProvider,
      Provider<IStatusAnalytics> analyticsProvider,
      Provider<IStatusBarRepo> statusBarRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.intelligentButtonStateProvider = intelligentButtonStateProvider;
    this.statusButtonStateProvider = statusButtonStateProvider;
    this.balanceSummaryStateProvider = balanceSummaryStateProvider;
    this.refreshBalanceSummaryProvider = refreshBalanceSummaryProvider;
    this.analyticsProvider = analyticsProvider;
    this.statusBarRepoProvider = statusBarRepoProvider;
  }

  /**
   * create() takes the providers in the same order as the constructor and returns a new factory on
   * every call, with no caching.
   */
  public static StatusBarViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IObserveIntelligentButtonState> intelligentButtonStateProvider,
      Provider<IObserveStatusButtonState> statusButtonStateProvider,
      Provider<IObserveBalanceSummaryState> balanceSummaryStateProvider,
      Provider<IRefreshBalanceSummary> refreshBalanceSummaryProvider,
      Provider<IStatusAnalytics> analyticsProvider,
      Provider<IStatusBarRepo> statusBarRepoProvider) {
    return new StatusBarViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, intelligentButtonStateProvider, statusButtonStateProvider, balanceSummaryStateProvider, refreshBalanceSummaryProvider, analyticsProvider, statusBarRepoProvider);
  }

  @Override
  public StatusBarViewModel get() {
    // Arguments are evaluated left to right, so the providers are resolved in parameter order,
    // application first and repository last. If one throws, the later ones are never asked and no
    // view model is built.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), intelligentButtonStateProvider.get(), statusButtonStateProvider.get(), balanceSummaryStateProvider.get(), refreshBalanceSummaryProvider.get(), analyticsProvider.get(), statusBarRepoProvider.get());
  }

  /**
   * newInstance() passes its arguments straight to the view model constructor in the same order,
   * with no checks, so a null argument reaches the view model as null.
   */
  public static StatusBarViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      IObserveIntelligentButtonState intelligentButtonState,
      IObserveStatusButtonState statusButtonState,
      IObserveBalanceSummaryState balanceSummaryState,
      IRefreshBalanceSummary refreshBalanceSummary, IStatusAnalytics analytics,
      IStatusBarRepo statusBarRepo) {
    return new StatusBarViewModel(application, schedulersFacade, logger, intelligentButtonState, statusButtonState, balanceSummaryState, refreshBalanceSummary, analytics, statusBarRepo);
  }
}
