/*
 * Builds SocialLeadersViewModel from ten providers, one per constructor argument. create wires
 * them in. get resolves each provider in turn, and newInstance calls the constructor with the
 * resolved values; newInstance can also take plain objects. Besides the leader list use case, the
 * view model takes rewards-container, remote-configuration, sorting and feature-availability use
 * cases, plus the shared InvestorViewMapper and leaderboard analytics. Nothing is resolved until
 * get runs, so a failing dependency surfaces there and not when the factory is built.
 */
package com.pelvonex.social.ui.leaderboard.leaders;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.social.domain.usecase.feature.ISocialFeatureAvailabilityUseCase;
import com.pelvonex.social.domain.usecase.leaderboard.leaders.GetLeaders;
import com.pelvonex.social.domain.usecase.leaderboard.leaders.sorting.ILeadersSortingUseCase;
import com.pelvonex.social.domain.usecase.usersettings.IGetRewardsContainerUseCase;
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
public final class SocialLeadersViewModel_Factory implements Factory<SocialLeadersViewModel> {
  /**
   * All ten fields are set once in the constructor and read only in get.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<GetLeaders> leadersProvider;

  private Provider<IGetRewardsContainerUseCase> rewardsContainerProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider;

  private Provider<InvestorViewMapper> mapperProvider;

  private Provider<ILeaderboardAnalytics> analyticsProvider;

  private Provider<ILeadersSortingUseCase> sortingUseCaseProvider;

  private Provider<ISocialFeatureAvailabilityUseCase> featureAvailabilityProvider;

  public SocialLeadersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetLeaders> leadersProvider,
      Provider<IGetRewardsContainerUseCase> rewardsContainerProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider,
      Provider<InvestorViewMapper> mapperProvider, Provider<ILeaderboardAnalytics> analyticsProvider,
      Provider<ILeadersSortingUseCase> sortingUseCaseProvider,
      Provider<ISocialFeatureAvailabilityUseCase> featureAvailabilityProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.leadersProvider = leadersProvider;
    this.rewardsContainerProvider = rewardsContainerProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.sortingUseCaseProvider = sortingUseCaseProvider;
    this.featureAvailabilityProvider = featureAvailabilityProvider;
  }

  /**
   * Static entry point for the component; forwards all ten providers unchanged and in the same
   * order.
   */
  public static SocialLeadersViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetLeaders> leadersProvider,
      Provider<IGetRewardsContainerUseCase> rewardsContainerProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider,
      Provider<InvestorViewMapper> mapperProvider, Provider<ILeaderboardAnalytics> analyticsProvider,
      Provider<ILeadersSortingUseCase> sortingUseCaseProvider,
      Provider<ISocialFeatureAvailabilityUseCase> featureAvailabilityProvider) {
    return new SocialLeadersViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, leadersProvider, rewardsContainerProvider, remoteConfigurationProvider, mapperProvider, analyticsProvider, sortingUseCaseProvider, featureAvailabilityProvider);
  }

  @Override
  public SocialLeadersViewModel get() {
    // Providers are resolved left to right in constructor order. If any provider throws, no view
    // model is built and the exception reaches the caller of get.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), leadersProvider.get(), rewardsContainerProvider.get(), remoteConfigurationProvider.get(), mapperProvider.get(), analyticsProvider.get(), sortingUseCaseProvider.get(), featureAvailabilityProvider.get());
  }

  /**
   * Parameter names differ from the field names, but only position counts: slot five takes the
   * rewards container and slot ten takes the feature-availability use case.
   */
  public static SocialLeadersViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, GetLeaders leaders,
      IGetRewardsContainerUseCase getRewardsContainerUseCase,
      IRemoteConfigurationUseCase remoteConfigurationUseCase, InvestorViewMapper mapper,
      ILeaderboardAnalytics analytics, ILeadersSortingUseCase sortingUseCase,
      ISocialFeatureAvailabilityUseCase socialFeatureAvailabilityUseCase) {
    // Constructs the view model directly with no caching, so each call returns a distinct
    // instance.
    return new SocialLeadersViewModel(application, schedulersFacade, logger, leaders, getRewardsContainerUseCase, remoteConfigurationUseCase, mapper, analytics, sortingUseCase, socialFeatureAvailabilityUseCase);
  }
}
