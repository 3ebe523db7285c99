/*
 * Builds DeveloperViewModel instances. The five providers given to the constructor or create are
 * kept, and each get() pulls one value from every provider. It passes them to newInstance, which
 * calls the view model's constructor in this order: application, schedulers facade, developer use
 * case, logger, app version repository. newInstance may also be called directly with ready values,
 * which bypasses the providers.
 */
package com.pelvonex.devHub.developer.ui;

import android.app.Application;

import com.pelvonex.devHub.developer.domain.usecase.IDeveloperUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
public final class DeveloperViewModel_Factory implements Factory<DeveloperViewModel> {
  // None of these providers is read until get(), so making the factory resolves no dependency.
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IDeveloperUseCase> developerUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IAppVersionRepository> appVersionRepositoryProvider;

  public DeveloperViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IDeveloperUseCase> developerUseCaseProvider, Provider<ILogger> loggerProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.developerUseCaseProvider = developerUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  public static DeveloperViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IDeveloperUseCase> developerUseCaseProvider, Provider<ILogger> loggerProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider) {
    return new DeveloperViewModel_Factory(applicationProvider, schedulersFacadeProvider, developerUseCaseProvider, loggerProvider, appVersionRepositoryProvider);
  }

  @Override
  public DeveloperViewModel get() {
    // All five providers are called anew on each get(), so every call yields a new
    // DeveloperViewModel.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), developerUseCaseProvider.get(), loggerProvider.get(), appVersionRepositoryProvider.get());
  }

  public static DeveloperViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, IDeveloperUseCase developerUseCase, ILogger logger,
      IAppVersionRepository appVersionRepository) {
    return new DeveloperViewModel(application, schedulersFacade, developerUseCase, logger, appVersionRepository);
  }
}
