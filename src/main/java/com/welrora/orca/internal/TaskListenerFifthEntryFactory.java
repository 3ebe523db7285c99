/*
 * Dagger factory over TaskListenerModule.createNextFlowProvider: get() and the static provide both
 * call the module. Because that method constructs a new ConstantValueProvider, each call returns a
 * fresh selector holding a successful NoFlow outcome.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the placeholder FlowSelector of a workflow graph without network.
 */
public final class TaskListenerFifthEntryFactory implements Factory<FlowSelector> {
  private final TaskListenerModule module;

  public TaskListenerFifthEntryFactory(TaskListenerModule module) {
    this.module = module;
  }

  @Override
  public FlowSelector get() {
    return provide(module);
  }

  public static TaskListenerFifthEntryFactory create(TaskListenerModule module) {
    return new TaskListenerFifthEntryFactory(module);
  }

  public static FlowSelector provide(TaskListenerModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createNextFlowProvider());
  }
}
