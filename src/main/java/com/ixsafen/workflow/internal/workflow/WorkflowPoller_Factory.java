/*
 * Builds WorkflowPoller for Dagger from six providers: the workflow API, the config, the task
 * mapper, the schedulers, the locale provider and the applicant id. create only stores them. Each
 * get() reads all six in the order of the poller's constructor and passes the values to
 * newInstance, which constructs the poller. No instance is cached, so every get() yields a new
 * poller.
 */
package com.ixsafen.workflow.internal.workflow;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.api.client.token.sdk.ApplicantId;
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
public final class WorkflowPoller_Factory implements Factory<WorkflowPoller> {
  private final Provider<WorkflowApi> workflowApiProvider;

  private final Provider<WorkflowConfig> workflowConfigProvider;

  /**
   * Supplies the mapper the poller is built with. WorkflowTaskMapper_Factory can serve as this
   * provider.
   */
  private final Provider<WorkflowTaskMapper> workflowTaskMapperProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * Supplies the locale provider, which WorkflowPollerLocaleProvider_Factory can build from the
   * Context.
   */
  private final Provider<WorkflowPollerLocaleProvider> workflowPollerLocaleProviderProvider;

  /**
   * The applicant id is read when get() runs, like every other dependency here, not when the
   * factory is created.
   */
  private final Provider<ApplicantId> applicantIdProvider;

  public WorkflowPoller_Factory(Provider<WorkflowApi> workflowApiProvider, Provider<WorkflowConfig> workflowConfigProvider, Provider<WorkflowTaskMapper> workflowTaskMapperProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<WorkflowPollerLocaleProvider> workflowPollerLocaleProviderProvider, Provider<ApplicantId> applicantIdProvider) {
    this.workflowApiProvider = workflowApiProvider;
    this.workflowConfigProvider = workflowConfigProvider;
    this.workflowTaskMapperProvider = workflowTaskMapperProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.workflowPollerLocaleProviderProvider = workflowPollerLocaleProviderProvider;
    this.applicantIdProvider = applicantIdProvider;
  }

  @Override
  public WorkflowPoller get() {
    // The six values are taken in constructor order, so adding a constructor parameter means
    // adding a field, a constructor argument and an argument here and in create and newInstance.
    return newInstance(workflowApiProvider.get(), workflowConfigProvider.get(), workflowTaskMapperProvider.get(), schedulersProviderProvider.get(), workflowPollerLocaleProviderProvider.get(), applicantIdProvider.get());
  }

  public static WorkflowPoller_Factory create(Provider<WorkflowApi> workflowApiProvider, Provider<WorkflowConfig> workflowConfigProvider, Provider<WorkflowTaskMapper> workflowTaskMapperProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<WorkflowPollerLocaleProvider> workflowPollerLocaleProviderProvider, Provider<ApplicantId> applicantIdProvider) {
    return new WorkflowPoller_Factory(workflowApiProvider, workflowConfigProvider, workflowTaskMapperProvider, schedulersProviderProvider, workflowPollerLocaleProviderProvider, applicantIdProvider);
  }

  /**
   * Builds the poller from values a caller already holds, without going through providers.
   */
  public static WorkflowPoller newInstance(WorkflowApi workflowApi, WorkflowConfig workflowConfig, WorkflowTaskMapper workflowTaskMapper, SchedulersProvider schedulersProvider, WorkflowPollerLocaleProvider workflowPollerLocaleProvider, ApplicantId applicantId) {
    return new WorkflowPoller(workflowApi, workflowConfig, workflowTaskMapper, schedulersProvider, workflowPollerLocaleProvider, applicantId);
  }
}
