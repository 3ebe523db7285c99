package com.welrora.orca.internal;

import android.app.Activity;
import android.content.Context;

/**
 * The context a screen resolves resources and services with.
 */
public final class ContextModule {
  public Context provideContext(Activity activity) {
    return activity;
  }
}
