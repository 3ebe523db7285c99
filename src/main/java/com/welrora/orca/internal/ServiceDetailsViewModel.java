/*
 * Stores the six collaborators that ServiceModule.provideServiceDetailsViewModel hands in, each in
 * a final field assigned once in the constructor.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ServiceModule.provideServiceDetailsViewModel builds: it keeps the values it was made from.
 */
public final class ServiceDetailsViewModel {
  private final ServiceState serviceState;

  private final EventTracker eventTracker;

  private final ServiceDetailsRepository serviceDetailsRepository;

  private final ServiceDetailsTexts serviceDetailsTexts;

  private final ScreenLifecycle screenLifecycle;

  private final CoroutineScope coroutineScope;

  /**
   * Each argument is kept by reference in the order given, and none is checked for null.
   */
  public ServiceDetailsViewModel(ServiceState serviceState, EventTracker eventTracker,
      ServiceDetailsRepository serviceDetailsRepository, ServiceDetailsTexts serviceDetailsTexts,
      ScreenLifecycle screenLifecycle, CoroutineScope coroutineScope) {
    this.serviceState = serviceState;
    this.eventTracker = eventTracker;
    this.serviceDetailsRepository = serviceDetailsRepository;
    this.serviceDetailsTexts = serviceDetailsTexts;
    this.screenLifecycle = screenLifecycle;
    this.coroutineScope = coroutineScope;
  }
}
