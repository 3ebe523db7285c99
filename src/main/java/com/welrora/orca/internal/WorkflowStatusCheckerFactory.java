package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Depends on StatusWorker, the type that ProvideStatusServiceFactory supplies. The checker is
 * built from WorkerModule.createWorkflowStatusChecker on every get().
 */
public final class WorkflowStatusCheckerFactory implements Factory<WorkflowStatusChecker> {
  private final WorkerModule module;

  private final Provider<StatusWorker> statusWorkerProvider;

  public WorkflowStatusCheckerFactory(WorkerModule module,
      Provider<StatusWorker> statusWorkerProvider) {
    this.module = module;
    this.statusWorkerProvider = statusWorkerProvider;
  }

  @Override
  public WorkflowStatusChecker get() {
    return provideWorkflowStatusChecker(module, statusWorkerProvider.get());
  }

  public static WorkflowStatusChecker provideWorkflowStatusChecker(WorkerModule instance,
      StatusWorker statusWorker) {
    return Preconditions.d(instance.createWorkflowStatusChecker(statusWorker));
  }

  public static WorkflowStatusCheckerFactory create(WorkerModule module,
      Provider<StatusWorker> statusWorkerProvider) {
    return new WorkflowStatusCheckerFactory(module, statusWorkerProvider);
  }
}
