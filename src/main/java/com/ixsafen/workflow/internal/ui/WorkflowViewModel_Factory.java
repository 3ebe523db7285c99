/*
 * Supplies WorkflowViewModel to dependency injection. The factory stores a Provider for each of
 * the view model's fourteen constructor arguments and resolves them only when get() runs, so
 * building the factory builds no dependency. create() wraps given providers in a new factory.
 * newInstance() takes already resolved values and calls the constructor, and get() is
 * newInstance() fed from the providers in constructor order.
 */
package com.ixsafen.workflow.internal.ui;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.workflow.internal.workflow.WorkflowHttpExceptionMapper;
import com.ixsafen.workflow.WorkflowConfig;
import com.ixsafen.workflow.internal.data.WorkflowTaskDataSource;
import com.ixsafen.workflow.internal.ui.processor.BackstackEventsProcessor;
import com.ixsafen.workflow.internal.ui.processor.DisplayDocumentCaptureFlowProcessor;
import com.ixsafen.workflow.internal.ui.processor.DisplayFaceCaptureFlowProcessor;
import com.ixsafen.workflow.internal.ui.processor.DisplayMotionFlowProcessor;
import com.ixsafen.workflow.internal.ui.processor.HostedWebModuleFlowProcessor;
import com.ixsafen.workflow.internal.ui.processor.PoaFlowProcessor;
import com.ixsafen.workflow.internal.ui.processor.RetryTaskProcessor;
import com.ixsafen.workflow.internal.workflow.WorkflowPoller;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope or qualifier value is recorded, so this class does not cache the view model; each get()
 * makes a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowViewModel_Factory implements Factory<WorkflowViewModel> {
  /**
   * Holding providers instead of instances defers each dependency, and a provider may hand out a
   * shared or a fresh object depending on how it is bound.
   */
  private final Provider<WorkflowPoller> workflowPollerProvider;

  /**
   * The view model uses the ui scheduler from this provider to bring each polled state onto that
   * scheduler before acting on it.
   */
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * Besides the loading call at construction, the view model reads navigator.backstack each time
   * onBackPressed() is called.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * The view model uses this processor only in its constructor, to set up back-stack and toolbar
   * handling, and keeps no field for it.
   */
  private final Provider<BackstackEventsProcessor> backstackEventsProcessorProvider;

  private final Provider<DisplayFaceCaptureFlowProcessor> displayFaceCaptureFlowProcessorProvider;

  private final Provider<DisplayMotionFlowProcessor> displayMotionFlowProcessorProvider;

  private final Provider<DisplayDocumentCaptureFlowProcessor> displayDocumentCaptureFlowProcessorProvider;

  private final Provider<RetryTaskProcessor> retryTaskProcessorProvider;

  private final Provider<PoaFlowProcessor> poaFlowProcessorProvider;

  private final Provider<HostedWebModuleFlowProcessor> hostedWebModuleFlowProcessorProvider;

  private final Provider<FlowTracker> flowTrackerProvider;

  /**
   * The view model passes any error given to handleExceptions() through this mapper and uses the
   * mapped message for the failure result.
   */
  private final Provider<WorkflowHttpExceptionMapper> workflowHttpExceptionMapperProvider;

  /**
   * The view model writes every state passed to moveTo() into this data source.
   */
  private final Provider<WorkflowTaskDataSource> workflowTaskDataSourceProvider;

  /**
   * The view model reads workflowRunId from this config when it hands a CaptureSdkModuleTask to
   * the hosted web module processor.
   */
  private final Provider<WorkflowConfig> workflowConfigProvider;

  /**
   * The arguments are stored as given; no provider is called here.
   */
  public WorkflowViewModel_Factory(Provider<WorkflowPoller> workflowPollerProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<Navigator> navigatorProvider, Provider<BackstackEventsProcessor> backstackEventsProcessorProvider, Provider<DisplayFaceCaptureFlowProcessor> displayFaceCaptureFlowProcessorProvider, Provider<DisplayMotionFlowProcessor> displayMotionFlowProcessorProvider, Provider<DisplayDocumentCaptureFlowProcessor> displayDocumentCaptureFlowProcessorProvider, Provider<RetryTaskProcessor> retryTaskProcessorProvider, Provider<PoaFlowProcessor> poaFlowProcessorProvider, Provider<HostedWebModuleFlowProcessor> hostedWebModuleFlowProcessorProvider, Provider<FlowTracker> flowTrackerProvider, Provider<WorkflowHttpExceptionMapper> workflowHttpExceptionMapperProvider, Provider<WorkflowTaskDataSource> workflowTaskDataSourceProvider, Provider<WorkflowConfig> workflowConfigProvider) {
    this.workflowPollerProvider = workflowPollerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.backstackEventsProcessorProvider = backstackEventsProcessorProvider;
    this.displayFaceCaptureFlowProcessorProvider = displayFaceCaptureFlowProcessorProvider;
    this.displayMotionFlowProcessorProvider = displayMotionFlowProcessorProvider;
    this.displayDocumentCaptureFlowProcessorProvider = displayDocumentCaptureFlowProcessorProvider;
    this.retryTaskProcessorProvider = retryTaskProcessorProvider;
    this.poaFlowProcessorProvider = poaFlowProcessorProvider;
    this.hostedWebModuleFlowProcessorProvider = hostedWebModuleFlowProcessorProvider;
    this.flowTrackerProvider = flowTrackerProvider;
    this.workflowHttpExceptionMapperProvider = workflowHttpExceptionMapperProvider;
    this.workflowTaskDataSourceProvider = workflowTaskDataSourceProvider;
    this.workflowConfigProvider = workflowConfigProvider;
  }

  @Override
  public WorkflowViewModel get() {
    // Each call resolves all fourteen providers and constructs a new view model, whose constructor
    // at once calls navigator.showLoading() and subscribes to its UI event stream, so calling
    // get() has effects beyond creating an object.
    return newInstance(workflowPollerProvider.get(), schedulersProviderProvider.get(), navigatorProvider.get(), backstackEventsProcessorProvider.get(), displayFaceCaptureFlowProcessorProvider.get(), displayMotionFlowProcessorProvider.get(), displayDocumentCaptureFlowProcessorProvider.get(), retryTaskProcessorProvider.get(), poaFlowProcessorProvider.get(), hostedWebModuleFlowProcessorProvider.get(), flowTrackerProvider.get(), workflowHttpExceptionMapperProvider.get(), workflowTaskDataSourceProvider.get(), workflowConfigProvider.get());
  }

  /**
   * A static alternative to the constructor; it stores the providers and resolves nothing.
   */
  public static WorkflowViewModel_Factory create(Provider<WorkflowPoller> workflowPollerProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<Navigator> navigatorProvider, Provider<BackstackEventsProcessor> backstackEventsProcessorProvider, Provider<DisplayFaceCaptureFlowProcessor> displayFaceCaptureFlowProcessorProvider, Provider<DisplayMotionFlowProcessor> displayMotionFlowProcessorProvider, Provider<DisplayDocumentCaptureFlowProcessor> displayDocumentCaptureFlowProcessorProvider, Provider<RetryTaskProcessor> retryTaskProcessorProvider, Provider<PoaFlowProcessor> poaFlowProcessorProvider, Provider<HostedWebModuleFlowProcessor> hostedWebModuleFlowProcessorProvider, Provider<FlowTracker> flowTrackerProvider, Provider<WorkflowHttpExceptionMapper> workflowHttpExceptionMapperProvider, Provider<WorkflowTaskDataSource> workflowTaskDataSourceProvider, Provider<WorkflowConfig> workflowConfigProvider) {
    return new WorkflowViewModel_Factory(workflowPollerProvider, schedulersProviderProvider, navigatorProvider, backstackEventsProcessorProvider, displayFaceCaptureFlowProcessorProvider, displayMotionFlowProcessorProvider, displayDocumentCaptureFlowProcessorProvider, retryTaskProcessorProvider, poaFlowProcessorProvider, hostedWebModuleFlowProcessorProvider, flowTrackerProvider, workflowHttpExceptionMapperProvider, workflowTaskDataSourceProvider, workflowConfigProvider);
  }

  public static WorkflowViewModel newInstance(WorkflowPoller workflowPoller, SchedulersProvider schedulersProvider, Navigator navigator, BackstackEventsProcessor backstackEventsProcessor, DisplayFaceCaptureFlowProcessor displayFaceCaptureFlowProcessor, DisplayMotionFlowProcessor displayMotionFlowProcessor, DisplayDocumentCaptureFlowProcessor displayDocumentCaptureFlowProcessor, RetryTaskProcessor retryTaskProcessor, PoaFlowProcessor poaFlowProcessor, HostedWebModuleFlowProcessor hostedWebModuleFlowProcessor, FlowTracker flowTracker, WorkflowHttpExceptionMapper workflowHttpExceptionMapper, WorkflowTaskDataSource workflowTaskDataSource, WorkflowConfig workflowConfig) {
    // All fourteen parameter types differ, so reordering the constructor's parameters breaks
    // compilation here instead of passing a dependency to the wrong slot.
    return new WorkflowViewModel(workflowPoller, schedulersProvider, navigator, backstackEventsProcessor, displayFaceCaptureFlowProcessor, displayMotionFlowProcessor, displayDocumentCaptureFlowProcessor, retryTaskProcessor, poaFlowProcessor, hostedWebModuleFlowProcessor, flowTracker, workflowHttpExceptionMapper, workflowTaskDataSource, workflowConfig);
  }
}
