/*
 * Builds the FlowSelector through ServiceModule.provideWorkflowStatusStep from a FlowContext and a
 * StatusWorker. get() reads the context first, then the worker, and calls the static provide,
 * which rejects a null selector. StatusWorker is the type ProductFactory supplies, so that
 * factory's result can feed workflowStatusWorkerProvider, though nothing here requires it.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the next-flow selector that reads the workflow's status.
 */
public final class ProductRouterFactory implements Factory<FlowSelector> {
  private final ServiceModule module;

  private final Provider<FlowContext> mainRepositoryProvider;

  private final Provider<StatusWorker> workflowStatusWorkerProvider;

  public ProductRouterFactory(ServiceModule module, Provider<FlowContext> mainRepositoryProvider, Provider<StatusWorker> workflowStatusWorkerProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.workflowStatusWorkerProvider = workflowStatusWorkerProvider;
  }

  @Override
  public FlowSelector get() {
    return provide(module, mainRepositoryProvider.get(), workflowStatusWorkerProvider.get());
  }

  public static ProductRouterFactory create(ServiceModule module, Provider<FlowContext> mainRepositoryProvider, Provider<StatusWorker> workflowStatusWorkerProvider) {
    return new ProductRouterFactory(module, mainRepositoryProvider, workflowStatusWorkerProvider);
  }

  public static FlowSelector provide(ServiceModule instance, FlowContext mainRepository, StatusWorker workflowStatusWorker) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowStatusStep(mainRepository, workflowStatusWorker));
  }
}
