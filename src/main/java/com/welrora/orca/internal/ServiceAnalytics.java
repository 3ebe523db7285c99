package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServiceAnalytics builds: it keeps the values it was made from.
 */
public final class ServiceAnalytics {
  private final SystemBars systemBars;

  private final Logger logger;

  public ServiceAnalytics(SystemBars systemBars, Logger logger) {
    this.systemBars = systemBars;
    this.logger = logger;
  }
}
