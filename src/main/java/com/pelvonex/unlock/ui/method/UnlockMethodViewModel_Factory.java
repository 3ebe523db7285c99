/*
 * Builds UnlockMethodViewModel from the Application, a schedulers facade, a logger, unlock-method
 * analytics and the unlock settings repository. The providers are stored at construction and
 * resolved only in get(), one value each. The values are then passed in position order to
 * newInstance. The empty ScopeMetadata means nothing is cached here, and each get() creates a new
 * view model.
 */
package com.pelvonex.unlock.ui.method;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository;
import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockMethodViewModel_Factory implements Factory<UnlockMethodViewModel> {
  /**
   * Held as providers so that dependencies resolve only when a view model is requested.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IUnlockMethodAnalytics> analyticsProvider;

  private Provider<IUnlockSettingsRepository> repositoryProvider;

  public UnlockMethodViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IUnlockMethodAnalytics> analyticsProvider,
      Provider<IUnlockSettingsRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static UnlockMethodViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IUnlockMethodAnalytics> analyticsProvider,
      Provider<IUnlockSettingsRepository> repositoryProvider) {
    return new UnlockMethodViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, analyticsProvider, repositoryProvider);
  }

  @Override
  public UnlockMethodViewModel get() {
    // Providers are read in declaration order; if one of them throws, creation stops before the
    // constructor runs.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), analyticsProvider.get(), repositoryProvider.get());
  }

  /**
   * Direct constructor path for callers that already hold all five dependencies.
   */
  public static UnlockMethodViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, IUnlockMethodAnalytics analytics,
      IUnlockSettingsRepository repository) {
    return new UnlockMethodViewModel(application, schedulersFacade, logger, analytics, repository);
  }
}
