/*
 * Dagger factory over TaskListenerModule.createStartSessionWorker: every get() goes through the
 * static provide. Each call therefore asks the module for a new CodeValidator whose validateCode
 * throws instead of returning a result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the placeholder CodeValidator of a workflow graph without network.
 */
public final class TaskListenerFirstEntryFactory implements Factory<CodeValidator> {
  private final TaskListenerModule module;

  public TaskListenerFirstEntryFactory(TaskListenerModule module) {
    this.module = module;
  }

  @Override
  public CodeValidator get() {
    return provide(module);
  }

  public static TaskListenerFirstEntryFactory create(TaskListenerModule module) {
    return new TaskListenerFirstEntryFactory(module);
  }

  public static CodeValidator provide(TaskListenerModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createStartSessionWorker());
  }
}
