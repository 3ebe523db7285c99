/*
 * Builds WorkflowDetailsViewModel instances from eight Provider-backed dependencies plus a
 * workflow id and name known only at call time. createViewModel resolves every Provider on each
 * call and forwards all ten values to newInstance, which calls the constructor; no instance is
 * cached. WorkflowDetailsViewModel_IWorkflowDetailsViewModelFactory_Impl exposes this through the
 * factory interface that is injected into the fragment.
 */
package com.pelvonex.workflows.ui.details;

import android.app.Application;

import com.pelvonex.educationCommon.IEducationMovieActivityStarter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IDeeplinkUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.workflows.domain.analytics.IWorkflowDetailsAnalytics;
import com.pelvonex.workflows.domain.details.usecase.CheckWorkflowSupportedDeeplinkUseCase;
import com.pelvonex.workflows.domain.details.usecase.GetWorkflowDetails;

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
public final class WorkflowDetailsViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<IWorkflowDetailsAnalytics> analyticsProvider;

  private final Provider<GetWorkflowDetails> detailsProvider;

  private final Provider<IDeeplinkUseCase> deeplinkUseCaseProvider;

  private final Provider<CheckWorkflowSupportedDeeplinkUseCase> checkDeeplinkUseCaseProvider;

  private final Provider<IEducationMovieActivityStarter> movieActivityStarterProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  private final Provider<ILogger> loggerProvider;

  // Constructor parameter order differs from both the field order and newInstance. Each Provider
  // is stored by name, so callers only need to match this parameter list, which starts with
  // details and ends with logger.
  public WorkflowDetailsViewModel_Factory(Provider<GetWorkflowDetails> detailsProvider,
                                          Provider<IWorkflowDetailsAnalytics> analyticsProvider,
                                          Provider<IDeeplinkUseCase> deeplinkUseCaseProvider,
                                          Provider<CheckWorkflowSupportedDeeplinkUseCase> checkDeeplinkUseCaseProvider, Provider<IEducationMovieActivityStarter> movieActivityStarterProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ISchedulersFacade> schedulersProvider,
                                          Provider<ILogger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.detailsProvider = detailsProvider;
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
    this.checkDeeplinkUseCaseProvider = checkDeeplinkUseCaseProvider;
    this.movieActivityStarterProvider = movieActivityStarterProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
  }

  public WorkflowDetailsViewModel createViewModel(String workflowId, String workflowName) {
    // Argument order follows newInstance exactly: details, analytics, deeplink use case, deeplink
    // check, movie starter, application, schedulers, logger, then workflowId and workflowName.
    // Swapping the two trailing Strings would still compile, yet it would pass the name as the id.
    return newInstance(detailsProvider.get(), analyticsProvider.get(), deeplinkUseCaseProvider.get(), checkDeeplinkUseCaseProvider.get(), movieActivityStarterProvider.get(), applicationProvider.get(), schedulersProvider.get(), loggerProvider.get(), workflowId, workflowName);
  }

  // Static so a view model can be built from dependencies that are already resolved. The parameter
  // named checkDeeplinkUseCaseProvider receives a CheckWorkflowSupportedDeeplinkUseCase instance,
  // not a Provider.
  public static WorkflowDetailsViewModel newInstance(GetWorkflowDetails details,
                                                     IWorkflowDetailsAnalytics analytics,
                                                     IDeeplinkUseCase deeplinkUseCase,
                                                     CheckWorkflowSupportedDeeplinkUseCase checkDeeplinkUseCaseProvider,
                                                     IEducationMovieActivityStarter movieActivityStarter, Application application,
                                                     ISchedulersFacade schedulers, ILogger logger,
                                                     String workflowId, String workflowName) {
    return new WorkflowDetailsViewModel(details, analytics, deeplinkUseCase, checkDeeplinkUseCaseProvider, movieActivityStarter, application, schedulers, logger, workflowId, workflowName);
  }
}
