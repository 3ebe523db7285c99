/*
 * Builds a WorkflowController by gathering eight dependencies and handing them, with the held
 * WorkflowModule, to createWorkflowController. The factory keeps providers rather than values, so
 * nothing is resolved until get() runs. Each get() then reads every provider once and passes the
 * values on in a fixed order. The constructor, create and provide all take the same parameters in
 * that order. Each parameter has a distinct type, so a swapped pair fails to compile rather than
 * mixing dependencies silently.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the controller that drives the workflow on the servers.
 */
public final class ScreenRegistryFactory implements Factory<WorkflowController> {
  /**
   * The module builds the controller itself; this factory only collects the arguments that
   * createWorkflowController needs.
   */
  private final WorkflowModule module;

  private final Provider<WorkflowResultRepository> resultRepositoryProvider;

  /**
   * Typed CodeValidator; its value fills createWorkflowController's second argument.
   */
  private final Provider<CodeValidator> workflowStartSessionWorkerProvider;

  private final Provider<WorkflowConfigurationWorker> workflowConfigurationWorkerProvider;

  private final Provider<StatusWorker> workflowStatusWorkerProvider;

  private final Provider<IdvResultProvider> idvResultProviderProvider;

  private final Provider<FlowSelector> nextFlowProviderProvider;

  private final Provider<BavRedirectUrlWorker> bavRedirectUrlWorkerProvider;

  /**
   * The only dependency from the networking package, and it is passed last.
   */
  private final Provider<NetworkEnvironment> networkEnvironmentProvider;

  public ScreenRegistryFactory(WorkflowModule module, Provider<WorkflowResultRepository> resultRepositoryProvider, Provider<CodeValidator> workflowStartSessionWorkerProvider, Provider<WorkflowConfigurationWorker> workflowConfigurationWorkerProvider, Provider<StatusWorker> workflowStatusWorkerProvider, Provider<IdvResultProvider> idvResultProviderProvider, Provider<FlowSelector> nextFlowProviderProvider, Provider<BavRedirectUrlWorker> bavRedirectUrlWorkerProvider, Provider<NetworkEnvironment> networkEnvironmentProvider) {
    this.module = module;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.workflowStartSessionWorkerProvider = workflowStartSessionWorkerProvider;
    this.workflowConfigurationWorkerProvider = workflowConfigurationWorkerProvider;
    this.workflowStatusWorkerProvider = workflowStatusWorkerProvider;
    this.idvResultProviderProvider = idvResultProviderProvider;
    this.nextFlowProviderProvider = nextFlowProviderProvider;
    this.bavRedirectUrlWorkerProvider = bavRedirectUrlWorkerProvider;
    this.networkEnvironmentProvider = networkEnvironmentProvider;
  }

  @Override
  public WorkflowController get() {
    // Every call resolves all eight providers again, from left to right, before the module runs.
    // With unscoped bindings, each get() can therefore build a controller on new dependencies, and
    // if one provider throws, the ones after it are never read.
    return provide(module, resultRepositoryProvider.get(), workflowStartSessionWorkerProvider.get(), workflowConfigurationWorkerProvider.get(), workflowStatusWorkerProvider.get(), idvResultProviderProvider.get(), nextFlowProviderProvider.get(), bavRedirectUrlWorkerProvider.get(), networkEnvironmentProvider.get());
  }

  /**
   * Takes the same parameters as the constructor, in the same order, so a component can hold the
   * factory without calling new.
   */
  public static ScreenRegistryFactory create(WorkflowModule module, Provider<WorkflowResultRepository> resultRepositoryProvider, Provider<CodeValidator> workflowStartSessionWorkerProvider, Provider<WorkflowConfigurationWorker> workflowConfigurationWorkerProvider, Provider<StatusWorker> workflowStatusWorkerProvider, Provider<IdvResultProvider> idvResultProviderProvider, Provider<FlowSelector> nextFlowProviderProvider, Provider<BavRedirectUrlWorker> bavRedirectUrlWorkerProvider, Provider<NetworkEnvironment> networkEnvironmentProvider) {
    return new ScreenRegistryFactory(module, resultRepositoryProvider, workflowStartSessionWorkerProvider, workflowConfigurationWorkerProvider, workflowStatusWorkerProvider, idvResultProviderProvider, nextFlowProviderProvider, bavRedirectUrlWorkerProvider, networkEnvironmentProvider);
  }

  /**
   * The arguments must line up with createWorkflowController's parameter list. A null controller
   * from the module throws NullPointerException here.
   */
  public static WorkflowController provide(WorkflowModule instance, WorkflowResultRepository resultRepository, CodeValidator workflowStartSessionWorker, WorkflowConfigurationWorker workflowConfigurationWorker, StatusWorker workflowStatusWorker, IdvResultProvider idvResultProvider, FlowSelector nextFlowProvider, BavRedirectUrlWorker bavRedirectUrlWorker, NetworkEnvironment networkEnvironment) {
    return Preconditions.checkNotNullFromProvides(instance.createWorkflowController(resultRepository, workflowStartSessionWorker, workflowConfigurationWorker, workflowStatusWorker, idvResultProvider, nextFlowProvider, bavRedirectUrlWorker, networkEnvironment));
  }
}
