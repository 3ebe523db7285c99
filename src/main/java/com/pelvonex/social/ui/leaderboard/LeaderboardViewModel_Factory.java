/*
 * Creates LeaderboardViewModel instances for injection from four Providers: the Application, the
 * schedulers facade, the logger and the leaderboard analytics. create and the constructor only
 * store the providers. get resolves them in that order and hands them to newInstance, which calls
 * the view model's constructor. This factory takes no call-site argument, unlike
 * JoinCommunityViewModel_Factory, so it implements Factory and can be used wherever a Provider is
 * expected.
 */
package com.pelvonex.social.ui.leaderboard;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.ui.leaderboard.analytics.ILeaderboardAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ILeaderboardAnalytics> analyticsProvider;

  public LeaderboardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ILeaderboardAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static LeaderboardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ILeaderboardAnalytics> analyticsProvider) {
    return new LeaderboardViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, analyticsProvider);
  }

  @Override
  public LeaderboardViewModel get() {
    // The providers are read on each call, so every get builds a separate view model. The argument
    // order must match newInstance's parameters.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static LeaderboardViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, ILeaderboardAnalytics analytics) {
    return new LeaderboardViewModel(application, schedulersFacade, logger, analytics);
  }
}
