/*
 * Builds SubmitTaskCompletionUseCase for Dagger from three providers: the workflow API, the
 * workflow config and the schedulers. create only stores the providers in a new factory. get()
 * reads each provider once per call and hands the values to newInstance, which calls the
 * constructor with them in the same order.
 */
package com.ixsafen.workflow.internal.workflow;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.workflow.WorkflowConfig;
import com.ixsafen.workflow.internal.network.WorkflowApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitTaskCompletionUseCase_Factory implements Factory<SubmitTaskCompletionUseCase> {
  private final Provider<WorkflowApi> workflowApiProvider;

  private final Provider<WorkflowConfig> workflowConfigProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public SubmitTaskCompletionUseCase_Factory(Provider<WorkflowApi> workflowApiProvider, Provider<WorkflowConfig> workflowConfigProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.workflowApiProvider = workflowApiProvider;
    this.workflowConfigProvider = workflowConfigProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public SubmitTaskCompletionUseCase get() {
    // A fresh use case is built on every call and none is kept. Whether its dependencies are new
    // or shared depends on what each provider returns.
    return newInstance(workflowApiProvider.get(), workflowConfigProvider.get(), schedulersProviderProvider.get());
  }

  public static SubmitTaskCompletionUseCase_Factory create(Provider<WorkflowApi> workflowApiProvider, Provider<WorkflowConfig> workflowConfigProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new SubmitTaskCompletionUseCase_Factory(workflowApiProvider, workflowConfigProvider, schedulersProviderProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping the providers. It is the same
   * construction get() uses.
   */
  public static SubmitTaskCompletionUseCase newInstance(WorkflowApi workflowApi, WorkflowConfig workflowConfig, SchedulersProvider schedulersProvider) {
    return new SubmitTaskCompletionUseCase(workflowApi, workflowConfig, schedulersProvider);
  }
}
