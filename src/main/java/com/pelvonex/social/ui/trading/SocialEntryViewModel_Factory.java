/*
 * Dagger factory for SocialEntryViewModel. It keeps providers for the application, schedulers,
 * logger and person-status use case. get resolves all four and passes them to newInstance, which
 * calls the constructor. create only wraps the providers, and because nothing is cached, each get
 * yields a new view model.
 */
package com.pelvonex.social.ui.trading;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.personstatus.IPersonStatusUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialEntryViewModel_Factory implements Factory<SocialEntryViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IPersonStatusUseCase> personStatusUseCaseProvider;

  public SocialEntryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IPersonStatusUseCase> personStatusUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.personStatusUseCaseProvider = personStatusUseCaseProvider;
  }

  public static SocialEntryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IPersonStatusUseCase> personStatusUseCaseProvider) {
    return new SocialEntryViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, personStatusUseCaseProvider);
  }

  public static SocialEntryViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      IPersonStatusUseCase personStatusUseCase) {
    // The arguments follow the SocialEntryViewModel constructor's order; the generated injection
    // code depends on that order.
    return new SocialEntryViewModel(application, schedulersFacade, logger, personStatusUseCase);
  }

  @Override
  public SocialEntryViewModel get() {
    // Every provider is called on each get, so a dependency is shared across view models only if
    // its own provider is scoped.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), personStatusUseCaseProvider.get());
  }
}
