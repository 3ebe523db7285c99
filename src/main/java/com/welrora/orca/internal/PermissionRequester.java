package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

/**
 * What ActivityModule.providePermissionRequester builds: it keeps the activity's result registry
 * it was made from.
 */
public final class PermissionRequester {
  private final ActivityResultRegistry activityResultRegistry;

  public PermissionRequester(ActivityResultRegistry activityResultRegistry) {
    this.activityResultRegistry = activityResultRegistry;
  }
}
