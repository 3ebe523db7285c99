package com.welrora.orca.internal;

import android.view.Window;

/**
 * What NfcModule.provideNfcScreenController builds: it keeps the values it was made from.
 */
public final class NfcScreenController {
  private final FlowRepository repository;

  private final Window window;

  public NfcScreenController(FlowRepository repository, Window window) {
    this.repository = repository;
    this.window = window;
  }
}
