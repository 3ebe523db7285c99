/*
 * Holds one Provider per constructor parameter of IntercomManagerViewModel. get() resolves them
 * and hands the values to newInstance, which callers can also use directly with values they
 * already have.
 */
package com.pelvonex.intercom.ui;

import android.app.Application;
import com.pelvonex.intercom.IIntercomUseCase;
import com.pelvonex.intercom.analytics.IIntercomAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No instance is cached, so each get() builds a new IntercomManagerViewModel from its providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntercomManagerViewModel_Factory implements Factory<IntercomManagerViewModel> {
  /**
   * Each provider field is read only in get(), and the provider decides whether the value it
   * returns is shared or new.
   */
  private final Provider<IIntercomUseCase> intercomUseCaseProvider;

  private final Provider<IIntercomAnalytics> analyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public IntercomManagerViewModel_Factory(Provider<IIntercomUseCase> intercomUseCaseProvider,
      Provider<IIntercomAnalytics> analyticsProvider, Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.intercomUseCaseProvider = intercomUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IntercomManagerViewModel get() {
    // Providers are resolved left to right in the view model's parameter order, and an exception
    // from any of them propagates out of get().
    return newInstance(intercomUseCaseProvider.get(), analyticsProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  /**
   * Plain constructor call with no checks, usable where the dependencies are already at hand.
   */
  public static IntercomManagerViewModel newInstance(IIntercomUseCase intercomUseCase,
      IIntercomAnalytics analytics, Application application, ISchedulersFacade schedulersFacade,
      ILogger logger) {
    return new IntercomManagerViewModel(intercomUseCase, analytics, application, schedulersFacade, logger);
  }
}
