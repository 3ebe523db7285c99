/*
 * Dagger factory that gathers six dependencies from providers and passes them to
 * WorkflowModule.createWorkflowController: the result repository, code validator, configuration
 * worker, status worker, redirect-URL worker and network environment. The constructor and create
 * only store the module and providers, so nothing is resolved until get(). Each get() resolves
 * every provider anew and delegates to the static provideWorkflowController, which throws through
 * checkNotNullFromProvides on a null controller.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWorkflowControllerFactory implements Factory<WorkflowController> {
  /**
   * This field and the provider fields are assigned only in the constructor and read only by
   * get().
   */
  private WorkflowModule module;

  private Provider<WorkflowResultRepository> apiProvider;

  private Provider<CodeValidator> validatorProvider;

  private Provider<WorkflowConfigurationWorker> resultStorageProvider;

  private Provider<StatusWorker> statusRequestWorkerProvider;

  private Provider<BavRedirectUrlWorker> redirectUrlWorkerProvider;

  private Provider<NetworkEnvironment> environmentProvider;

  public ProvideWorkflowControllerFactory(WorkflowModule module,
      Provider<WorkflowResultRepository> apiProvider, Provider<CodeValidator> validatorProvider,
      Provider<WorkflowConfigurationWorker> resultStorageProvider,
      Provider<StatusWorker> statusRequestWorkerProvider,
      Provider<BavRedirectUrlWorker> redirectUrlWorkerProvider,
      Provider<NetworkEnvironment> environmentProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.validatorProvider = validatorProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.statusRequestWorkerProvider = statusRequestWorkerProvider;
    this.redirectUrlWorkerProvider = redirectUrlWorkerProvider;
    this.environmentProvider = environmentProvider;
  }

  public static ProvideWorkflowControllerFactory create(WorkflowModule module,
      Provider<WorkflowResultRepository> apiProvider, Provider<CodeValidator> validatorProvider,
      Provider<WorkflowConfigurationWorker> resultStorageProvider,
      Provider<StatusWorker> statusRequestWorkerProvider,
      Provider<BavRedirectUrlWorker> redirectUrlWorkerProvider,
      Provider<NetworkEnvironment> environmentProvider) {
    return new ProvideWorkflowControllerFactory(module, apiProvider, validatorProvider, resultStorageProvider, statusRequestWorkerProvider, redirectUrlWorkerProvider, environmentProvider);
  }

  /**
   * Usable with dependencies that are already resolved. The argument order must match
   * createWorkflowController exactly, because the values are forwarded positionally.
   */
  public static WorkflowController provideWorkflowController(WorkflowModule instance, WorkflowResultRepository api,
      CodeValidator validator, WorkflowConfigurationWorker resultStorage, StatusWorker statusRequestWorker,
      BavRedirectUrlWorker redirectUrlWorker, NetworkEnvironment environment) {
    return Preconditions.checkNotNullFromProvides(instance.createWorkflowController(api, validator, resultStorage, statusRequestWorker, redirectUrlWorker, environment));
  }

  @Override
  public WorkflowController get() {
    // Providers are resolved left to right in parameter order, so any side effects inside them
    // happen in that sequence before the controller is created.
    return provideWorkflowController(module, apiProvider.get(), validatorProvider.get(), resultStorageProvider.get(), statusRequestWorkerProvider.get(), redirectUrlWorkerProvider.get(), environmentProvider.get());
  }
}
