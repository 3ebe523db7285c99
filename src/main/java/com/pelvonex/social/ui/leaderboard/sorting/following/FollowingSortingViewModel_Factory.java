/*
 * Builds FollowingSortingViewModel instances for Dagger from four providers: application,
 * schedulers facade, logger and the following-sorting use case. create and the constructor only
 * store the providers; get resolves each one and hands the values to newInstance, which calls the
 * view model's constructor.
 */
package com.pelvonex.social.ui.leaderboard.sorting.following;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.leaderboard.following.sorting.FollowingSortingUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowingSortingViewModel_Factory implements Factory<FollowingSortingViewModel> {
  /**
   * Providers are held rather than values, so resolution waits until get is called.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<FollowingSortingUseCase> useCaseProvider;

  public FollowingSortingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<FollowingSortingUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static FollowingSortingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<FollowingSortingUseCase> useCaseProvider) {
    return new FollowingSortingViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, useCaseProvider);
  }

  @Override
  public FollowingSortingViewModel get() {
    // Each call asks every provider for a value, in constructor order, so unscoped bindings yield
    // fresh dependencies and each call yields a new view model.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), useCaseProvider.get());
  }

  /**
   * Static, so code already holding the four values can build the view model without a factory
   * instance.
   */
  public static FollowingSortingViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, FollowingSortingUseCase useCase) {
    return new FollowingSortingViewModel(application, schedulersFacade, logger, useCase);
  }
}
