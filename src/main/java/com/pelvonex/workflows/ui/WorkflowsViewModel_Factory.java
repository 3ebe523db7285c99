/*
 * Factory for WorkflowsViewModel. Five Providers supply the shared dependencies, and
 * createViewModel adds the caller's Screen, the one argument with no Provider. Each call fetches
 * fresh values from every Provider and passes all six to the constructor through newInstance. The
 * class does not implement Factory; WorkflowsViewModel_IWorkflowsViewModelFactory_Impl wraps it,
 * so the fragment can ask for a view model for each screen.
 */
package com.pelvonex.workflows.ui;

import android.app.Application;

import com.pelvonex.monitoring.analytics.cons.Screen;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.workflows.domain.analytics.IWorkflowsAnalytics;
import com.pelvonex.workflows.domain.workflows.usecase.IWorkflowsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class WorkflowsViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<IWorkflowsAnalytics> analyticsProvider;

  private final Provider<IWorkflowsUseCase> useCaseProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  private final Provider<ILogger> loggerProvider;

  // Parameter order differs from field order. Fields are assigned by name, so that difference is
  // harmless, but callers must pass Providers in this parameter order.
  public WorkflowsViewModel_Factory(Provider<IWorkflowsAnalytics> analyticsProvider,
                                    Provider<IWorkflowsUseCase> useCaseProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ISchedulersFacade> schedulersProvider,
                                    Provider<ILogger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
  }

  public WorkflowsViewModel createViewModel(Screen screen) {
    // Argument order must match newInstance: analytics, use case, screen, then application,
    // schedulers and logger. Screen sits third, between the Provider-backed values.
    return newInstance(analyticsProvider.get(), useCaseProvider.get(), screen, applicationProvider.get(), schedulersProvider.get(), loggerProvider.get());
  }

  public static WorkflowsViewModel newInstance(IWorkflowsAnalytics analytics,
                                               IWorkflowsUseCase useCase,
                                               Screen screen,
                                               Application application,
                                               ISchedulersFacade schedulers, ILogger logger) {
    return new WorkflowsViewModel(analytics, useCase, screen, application, schedulers, logger);
  }
}
