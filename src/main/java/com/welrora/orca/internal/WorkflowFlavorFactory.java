/*
 * Hands out the FlowContext that WorkflowSessionFactory.getWorkflow returns, asking the module
 * again on each get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the workflow's flow context.
 */
public final class WorkflowFlavorFactory implements Factory<FlowContext> {
  private final WorkflowSessionFactory module;

  public WorkflowFlavorFactory(WorkflowSessionFactory module) {
    this.module = module;
  }

  @Override
  public FlowContext get() {
    return provide(module);
  }

  public static WorkflowFlavorFactory create(WorkflowSessionFactory module) {
    return new WorkflowFlavorFactory(module);
  }

  public static FlowContext provide(WorkflowSessionFactory instance) {
    // If getWorkflow returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getWorkflow());
  }
}
