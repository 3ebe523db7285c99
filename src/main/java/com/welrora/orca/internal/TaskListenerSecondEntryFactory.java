/*
 * Dagger factory over TaskListenerModule.createConfigurationWorker: get() delegates to the static
 * provide, which asks the module each time. Every caller receives a new worker whose
 * fetchConfiguration returns a failed Result for any session and environment.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the placeholder WorkflowConfigurationWorker of a workflow graph without network.
 */
public final class TaskListenerSecondEntryFactory implements Factory<WorkflowConfigurationWorker> {
  private final TaskListenerModule module;

  public TaskListenerSecondEntryFactory(TaskListenerModule module) {
    this.module = module;
  }

  @Override
  public WorkflowConfigurationWorker get() {
    return provide(module);
  }

  public static TaskListenerSecondEntryFactory create(TaskListenerModule module) {
    return new TaskListenerSecondEntryFactory(module);
  }

  public static WorkflowConfigurationWorker provide(TaskListenerModule instance) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createConfigurationWorker());
  }
}
