/*
 * Supplies a FlowSelector by calling ServiceModule.provideWorkflowStatusStep. It passes a
 * ValidationRequest, a FlowContext and a StatusWorker, all taken from their providers on each
 * get(). The module method is called again each time, and a null result is rejected.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the next-flow selector that reads the workflow's status.
 */
public final class NavigationEntrySourceFactory implements Factory<FlowSelector> {
  private final ServiceModule module;

  /**
   * The field names follow the module's parameter names, while the types are ValidationRequest,
   * FlowContext and StatusWorker as declared.
   */
  private final Provider<ValidationRequest> dataBundleProvider;

  private final Provider<FlowContext> mainRepositoryProvider;

  private final Provider<StatusWorker> workflowStatusWorkerProvider;

  public NavigationEntrySourceFactory(ServiceModule module, Provider<ValidationRequest> dataBundleProvider, Provider<FlowContext> mainRepositoryProvider, Provider<StatusWorker> workflowStatusWorkerProvider) {
    this.module = module;
    this.dataBundleProvider = dataBundleProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.workflowStatusWorkerProvider = workflowStatusWorkerProvider;
  }

  @Override
  public FlowSelector get() {
    // The three providers are resolved in argument order on every call.
    return provide(module, dataBundleProvider.get(), mainRepositoryProvider.get(), workflowStatusWorkerProvider.get());
  }

  /**
   * create only wraps its arguments; no provider is resolved until get() is called.
   */
  public static NavigationEntrySourceFactory create(ServiceModule module, Provider<ValidationRequest> dataBundleProvider, Provider<FlowContext> mainRepositoryProvider, Provider<StatusWorker> workflowStatusWorkerProvider) {
    return new NavigationEntrySourceFactory(module, dataBundleProvider, mainRepositoryProvider, workflowStatusWorkerProvider);
  }

  public static FlowSelector provide(ServiceModule instance, ValidationRequest dataBundle, FlowContext mainRepository, StatusWorker workflowStatusWorker) {
    // A null from provideWorkflowStatusStep fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowStatusStep(dataBundle, mainRepository, workflowStatusWorker));
  }
}
