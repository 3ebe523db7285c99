/*
 * Dagger factory over TaskListenerModule.createRedirectUrlWorker: each get() runs the static
 * provide and so builds a new worker. That worker's fetchRedirectUrl returns a failed Result
 * whatever token it is given.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the placeholder BavRedirectUrlWorker of a workflow graph without network.
 */
public final class TaskListenerSixthEntryFactory implements Factory<BavRedirectUrlWorker> {
  private final TaskListenerModule module;

  public TaskListenerSixthEntryFactory(TaskListenerModule module) {
    this.module = module;
  }

  @Override
  public BavRedirectUrlWorker get() {
    return provide(module);
  }

  public static TaskListenerSixthEntryFactory create(TaskListenerModule module) {
    return new TaskListenerSixthEntryFactory(module);
  }

  public static BavRedirectUrlWorker provide(TaskListenerModule instance) {
    // A null result from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRedirectUrlWorker());
  }
}
