/*
 * Dagger factory over TaskListenerModule.createStatusWorker: get() calls the static provide, which
 * asks the module anew. Each caller gets its own StatusWorker whose request always returns a
 * failed Result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the placeholder StatusWorker of a workflow graph without network.
 */
public final class TaskListenerThirdEntryFactory implements Factory<StatusWorker> {
  private final TaskListenerModule module;

  public TaskListenerThirdEntryFactory(TaskListenerModule module) {
    this.module = module;
  }

  @Override
  public StatusWorker get() {
    return provide(module);
  }

  public static TaskListenerThirdEntryFactory create(TaskListenerModule module) {
    return new TaskListenerThirdEntryFactory(module);
  }

  public static StatusWorker provide(TaskListenerModule instance) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createStatusWorker());
  }
}
