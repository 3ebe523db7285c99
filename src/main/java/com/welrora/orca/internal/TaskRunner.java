package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What TaskModule.provideTaskRunner builds: it keeps the values it was made from.
 */
public final class TaskRunner {
  private final CoroutineScope coroutineScope;

  public TaskRunner(CoroutineScope coroutineScope) {
    this.coroutineScope = coroutineScope;
  }
}
