package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a screen's background tasks.
 */
public final class TaskModule {
  public TaskRunner provideTaskRunner(CoroutineScope coroutineScope) {
    return new TaskRunner(coroutineScope);
  }
}
