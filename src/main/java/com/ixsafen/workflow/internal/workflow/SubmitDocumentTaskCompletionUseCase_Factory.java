/*
 * Builds SubmitDocumentTaskCompletionUseCase for Dagger from four providers. The factory only
 * stores them. Each get() asks every provider for a value and passes the four, in constructor
 * order, to newInstance, which calls the constructor. create wraps the providers in a new factory,
 * and newInstance also builds a use case from values a caller already holds.
 */
package com.ixsafen.workflow.internal.workflow;

import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.workflow.WorkflowConfig;
import com.ixsafen.workflow.internal.network.WorkflowApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is given, and get() constructs a new use case on every call, so the factory never
 * caches one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitDocumentTaskCompletionUseCase_Factory implements Factory<SubmitDocumentTaskCompletionUseCase> {
  private final Provider<WorkflowApi> workflowApiProvider;

  private final Provider<WorkflowConfig> workflowConfigProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<IxsafenTokenProvider> tokenProviderProvider;

  public SubmitDocumentTaskCompletionUseCase_Factory(Provider<WorkflowApi> workflowApiProvider, Provider<WorkflowConfig> workflowConfigProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<IxsafenTokenProvider> tokenProviderProvider) {
    this.workflowApiProvider = workflowApiProvider;
    this.workflowConfigProvider = workflowConfigProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public SubmitDocumentTaskCompletionUseCase get() {
    // The providers are read here, at each call, and not when the factory is built. Swapping two
    // arguments would break the build only where their types differ, so their order must match the
    // constructor's.
    return newInstance(workflowApiProvider.get(), workflowConfigProvider.get(), schedulersProviderProvider.get(), tokenProviderProvider.get());
  }

  public static SubmitDocumentTaskCompletionUseCase_Factory create(Provider<WorkflowApi> workflowApiProvider, Provider<WorkflowConfig> workflowConfigProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<IxsafenTokenProvider> tokenProviderProvider) {
    return new SubmitDocumentTaskCompletionUseCase_Factory(workflowApiProvider, workflowConfigProvider, schedulersProviderProvider, tokenProviderProvider);
  }

  /**
   * The one place the constructor is called. Both get() and callers that already hold the
   * dependencies go through it.
   */
  public static SubmitDocumentTaskCompletionUseCase newInstance(WorkflowApi workflowApi, WorkflowConfig workflowConfig, SchedulersProvider schedulersProvider, IxsafenTokenProvider tokenProvider) {
    return new SubmitDocumentTaskCompletionUseCase(workflowApi, workflowConfig, schedulersProvider, tokenProvider);
  }
}
