/*
 * Builds SocialFollowingViewModel for Dagger from six providers, one per constructor argument.
 * create wires in the providers. get resolves one value from each, in constructor order, and
 * passes them to newInstance, which calls the constructor. Resolution waits until get, so the
 * component can construct this factory before any dependency exists.
 */
package com.pelvonex.social.ui.leaderboard.following;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.leaderboard.following.GetFollowing;
import com.pelvonex.social.ui.investor.InvestorViewMapper;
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
public final class SocialFollowingViewModel_Factory implements Factory<SocialFollowingViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<GetFollowing> followingProvider;

  private Provider<ILeaderboardAnalytics> analyticsProvider;

  /**
   * The mapper is InvestorViewMapper, the same type the leaders factory uses, not a mapper made
   * for the following list.
   */
  private Provider<InvestorViewMapper> mapperProvider;

  public SocialFollowingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetFollowing> followingProvider, Provider<ILeaderboardAnalytics> analyticsProvider,
      Provider<InvestorViewMapper> mapperProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.followingProvider = followingProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Only forwards to the constructor; keep its parameter order matching the constructor's.
   */
  public static SocialFollowingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetFollowing> followingProvider, Provider<ILeaderboardAnalytics> analyticsProvider,
      Provider<InvestorViewMapper> mapperProvider) {
    return new SocialFollowingViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, followingProvider, analyticsProvider, mapperProvider);
  }

  @Override
  public SocialFollowingViewModel get() {
    // Each call yields a fresh view model, while the lifetime of each dependency is decided by its
    // provider.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), followingProvider.get(), analyticsProvider.get(), mapperProvider.get());
  }

  public static SocialFollowingViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, GetFollowing following,
      ILeaderboardAnalytics analytics, InvestorViewMapper mapper) {
    // Arguments follow the SocialFollowingViewModel constructor order: application, schedulers,
    // logger, use case, analytics, then mapper.
    return new SocialFollowingViewModel(application, schedulersFacade, logger, following, analytics, mapper);
  }
}
