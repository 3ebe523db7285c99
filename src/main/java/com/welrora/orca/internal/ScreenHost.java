package com.welrora.orca.internal;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ActivityModule.provideScreenHost builds: it keeps the values it was made from.
 */
public final class ScreenHost {
  private final Activity activity;

  private final ScreenEnvironment screenEnvironment;

  private final CoroutineScope coroutineScope;

  public ScreenHost(Activity activity, ScreenEnvironment screenEnvironment,
      CoroutineScope coroutineScope) {
    this.activity = activity;
    this.screenEnvironment = screenEnvironment;
    this.coroutineScope = coroutineScope;
  }
}
