/*
 * Dagger factory over TaskListenerModule.createIdvResultProvider: get() forwards to the static
 * provide, which calls the module on every request. Each caller gets a newly constructed
 * StubIdvResultProvider built with IdvPart.Metadata.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the placeholder IdvResultProvider of a workflow graph without network.
 */
public final class TaskListenerFourthEntryFactory implements Factory<IdvResultProvider> {
  private final TaskListenerModule module;

  public TaskListenerFourthEntryFactory(TaskListenerModule module) {
    this.module = module;
  }

  @Override
  public IdvResultProvider get() {
    return provide(module);
  }

  public static TaskListenerFourthEntryFactory create(TaskListenerModule module) {
    return new TaskListenerFourthEntryFactory(module);
  }

  public static IdvResultProvider provide(TaskListenerModule instance) {
    // Null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createIdvResultProvider());
  }
}
