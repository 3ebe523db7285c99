/*
 * Resolves a WorkflowStatusChecker for Dagger by passing a StatusWorker to the module, through the
 * static provideWorkflowStatusChecker that direct callers can also use.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Depends on StatusWorker, the type that ProvideStatusServiceFactory supplies. The checker is
 * built from ServiceModule.createWorkflowStatusChecker on every get().
 */
public final class WorkflowStatusCheckerFactory implements Factory<WorkflowStatusChecker> {
  private final ServiceModule module;

  /**
   * Queried once per get(), never during construction.
   */
  private final Provider<StatusWorker> statusWorkerProvider;

  public WorkflowStatusCheckerFactory(ServiceModule module,
      Provider<StatusWorker> statusWorkerProvider) {
    this.module = module;
    this.statusWorkerProvider = statusWorkerProvider;
  }

  @Override
  public WorkflowStatusChecker get() {
    // Calling the StatusWorker provider runs whatever it does to produce a worker before the
    // checker is built.
    return provideWorkflowStatusChecker(module, statusWorkerProvider.get());
  }

  public static WorkflowStatusChecker provideWorkflowStatusChecker(ServiceModule instance,
      StatusWorker statusWorker) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createWorkflowStatusChecker(statusWorker));
  }

  public static WorkflowStatusCheckerFactory create(ServiceModule module,
      Provider<StatusWorker> statusWorkerProvider) {
    return new WorkflowStatusCheckerFactory(module, statusWorkerProvider);
  }
}
