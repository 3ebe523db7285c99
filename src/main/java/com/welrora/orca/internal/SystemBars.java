package com.welrora.orca.internal;

import android.view.Window;

/**
 * What ActivityModule.provideSystemBars builds: it keeps the values it was made from.
 */
public final class SystemBars {
  private final Window window;

  public SystemBars(Window window) {
    this.window = window;
  }
}
