/*
 * Supplies a Function0 built by ProductModule.createWorkflowTokenProvider from a
 * WorkflowEnvironment resolved on each get(). Function0 is used as a raw type, so what the
 * function returns is not checked at compile time; NetworkServiceFactory and
 * KycDocumentStepFactory also take raw Function0 inputs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class Function0Factory3 implements Factory<Function0> {
  private final ProductModule module;

  private final Provider<WorkflowEnvironment> workflowEnvironmentProvider;

  public Function0Factory3(ProductModule module,
      Provider<WorkflowEnvironment> workflowEnvironmentProvider) {
    this.module = module;
    this.workflowEnvironmentProvider = workflowEnvironmentProvider;
  }

  @Override
  public Function0 get() {
    return provideFunction0(module, workflowEnvironmentProvider.get());
  }

  public static Function0Factory3 create(ProductModule module,
      Provider<WorkflowEnvironment> workflowEnvironmentProvider) {
    return new Function0Factory3(module, workflowEnvironmentProvider);
  }

  public static Function0 provideFunction0(ProductModule instance,
      WorkflowEnvironment workflowEnvironment) {
    // A null function from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createWorkflowTokenProvider(workflowEnvironment));
  }
}
