package com.welrora.orca.internal;

import androidx.lifecycle.Lifecycle;

/**
 * What ActivityModule.provideScreenLifecycle builds: it keeps the activity's lifecycle it was made
 * from.
 */
public final class ScreenLifecycle {
  private final Lifecycle lifecycle;

  public ScreenLifecycle(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }
}
