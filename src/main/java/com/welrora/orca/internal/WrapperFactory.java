/*
 * Builds the BavStatusWorker. Each get() takes a StatusWorker and a WorkflowEnvironment from their
 * providers and passes them to ScreenModule.createBavStatusWorker. Nothing is cached, so each call
 * may yield a new worker.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the worker that reads the bank account verification status of the workflow.
 */
public final class WrapperFactory implements Factory<BavStatusWorker> {
  private final ScreenModule module;

  private final Provider<StatusWorker> statusWorkerProvider;

  /**
   * Although the field is named mainRepositoryProvider, it supplies a WorkflowEnvironment, which
   * is the type createBavStatusWorker takes.
   */
  private final Provider<WorkflowEnvironment> mainRepositoryProvider;

  public WrapperFactory(ScreenModule module, Provider<StatusWorker> statusWorkerProvider, Provider<WorkflowEnvironment> mainRepositoryProvider) {
    this.module = module;
    this.statusWorkerProvider = statusWorkerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public BavStatusWorker get() {
    return provide(module, statusWorkerProvider.get(), mainRepositoryProvider.get());
  }

  public static WrapperFactory create(ScreenModule module, Provider<StatusWorker> statusWorkerProvider, Provider<WorkflowEnvironment> mainRepositoryProvider) {
    return new WrapperFactory(module, statusWorkerProvider, mainRepositoryProvider);
  }

  public static BavStatusWorker provide(ScreenModule instance, StatusWorker statusWorker, WorkflowEnvironment mainRepository) {
    // checkNotNullFromProvides throws NullPointerException if createBavStatusWorker returns null.
    return Preconditions.checkNotNullFromProvides(instance.createBavStatusWorker(statusWorker, mainRepository));
  }
}
