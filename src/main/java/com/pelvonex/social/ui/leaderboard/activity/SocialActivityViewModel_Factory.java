/*
 * Builds SocialActivityViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when a view model is requested. The static create method is
 * how a component wires in the eight providers. get then pulls one value from each provider and
 * hands them to newInstance, which calls the constructor directly. newInstance also works with
 * plain objects, so code can build the view model without any providers. Nothing is resolved when
 * the factory is constructed, so a failing provider only fails once get runs.
 */
package com.pelvonex.social.ui.leaderboard.activity;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.social.domain.usecase.leaderboard.activity.GetActivities;
import com.pelvonex.social.ui.activity.LeaderboardActivityViewMapper;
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
public final class SocialActivityViewModel_Factory implements Factory<SocialActivityViewModel> {
  /**
   * Provider fields are stored unresolved, and each one is asked for its value on every get call,
   * in the order written in get.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<GetActivities> activitiesProvider;

  private Provider<ILeaderboardAnalytics> analyticsProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider;

  private Provider<LeaderboardActivityViewMapper> mapperProvider;

  private Provider<INewOrderNavigation> navigationProvider;

  public SocialActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetActivities> activitiesProvider, Provider<ILeaderboardAnalytics> analyticsProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider,
      Provider<LeaderboardActivityViewMapper> mapperProvider,
      Provider<INewOrderNavigation> navigationProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.activitiesProvider = activitiesProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.mapperProvider = mapperProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Only forwards to the constructor. The parameter order here must match the constructor's and
   * the one used in get; every slot has a distinct Provider type, so a mismatch fails to compile
   * rather than swapping values.
   */
  public static SocialActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetActivities> activitiesProvider, Provider<ILeaderboardAnalytics> analyticsProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider,
      Provider<LeaderboardActivityViewMapper> mapperProvider,
      Provider<INewOrderNavigation> navigationProvider) {
    return new SocialActivityViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, activitiesProvider, analyticsProvider, remoteConfigurationProvider, mapperProvider, navigationProvider);
  }

  @Override
  public SocialActivityViewModel get() {
    // Each call resolves every provider once and builds a new view model, so two calls give two
    // view models; whether their dependencies are shared depends on how each provider is scoped.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), activitiesProvider.get(), analyticsProvider.get(), remoteConfigurationProvider.get(), mapperProvider.get(), navigationProvider.get());
  }

  public static SocialActivityViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, GetActivities activities,
      ILeaderboardAnalytics analytics, IRemoteConfigurationUseCase remoteConfiguration,
      LeaderboardActivityViewMapper mapper, INewOrderNavigation navigation) {
    return new SocialActivityViewModel(application, schedulersFacade, logger, activities, analytics, remoteConfiguration, mapper, navigation);
  }
}
