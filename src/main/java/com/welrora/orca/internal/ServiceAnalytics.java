package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

/**
 * What ServiceModule.provideServiceAnalytics builds: it keeps the values it was made from.
 */
public final class ServiceAnalytics {
  private final Function0<Boolean> isNfcEnabled;

  private final Logger logger;

  public ServiceAnalytics(Function0<Boolean> isNfcEnabled, Logger logger) {
    this.isNfcEnabled = isNfcEnabled;
    this.logger = logger;
  }
}
