/*
 * Hands out the WorkflowMainRepository that WorkflowSessionFactory.getSessionState returns, asking
 * the module again on each get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the workflow's main repository.
 */
public final class WorkflowSettingsFactory implements Factory<WorkflowMainRepository> {
  private final WorkflowSessionFactory module;

  public WorkflowSettingsFactory(WorkflowSessionFactory module) {
    this.module = module;
  }

  @Override
  public WorkflowMainRepository get() {
    return provide(module);
  }

  public static WorkflowSettingsFactory create(WorkflowSessionFactory module) {
    return new WorkflowSettingsFactory(module);
  }

  public static WorkflowMainRepository provide(WorkflowSessionFactory instance) {
    // The repository is the module's session state object; a null from getSessionState makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getSessionState());
  }
}
