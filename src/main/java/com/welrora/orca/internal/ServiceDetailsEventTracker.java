package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ServiceModule.provideServiceDetailsEventTracker builds: it keeps the values it was made
 * from.
 */
public final class ServiceDetailsEventTracker implements EventTracker {
  private final CoroutineScope coroutineScope;

  private final ServiceAnalytics serviceAnalytics;

  public ServiceDetailsEventTracker(CoroutineScope coroutineScope,
      ServiceAnalytics serviceAnalytics) {
    this.coroutineScope = coroutineScope;
    this.serviceAnalytics = serviceAnalytics;
  }
}
