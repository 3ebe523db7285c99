/*
 * Keeps a coroutine scope, a service details repository and an analytics object as the state of an
 * EventTracker. The constructor stores the three references as given, with no null check or copy,
 * and the final fields never change afterwards.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ServiceModule.provideServiceEventTracker builds: it keeps the values it was made from.
 */
public final class ServiceEventTracker implements EventTracker {
  private final CoroutineScope coroutineScope;

  private final ServiceDetailsRepository serviceDetailsRepository;

  private final ServiceAnalytics serviceAnalytics;

  public ServiceEventTracker(CoroutineScope coroutineScope,
      ServiceDetailsRepository serviceDetailsRepository, ServiceAnalytics serviceAnalytics) {
    this.coroutineScope = coroutineScope;
    this.serviceDetailsRepository = serviceDetailsRepository;
    this.serviceAnalytics = serviceAnalytics;
  }
}
