/*
 * Holds the inputs of the main service screen model: a service repository, the shared service
 * state, an event tracker, a filter state, error texts, a popup handler and a coroutine scope. The
 * constructor stores the seven references as given, with no null check or copy.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ServiceModule.provideServiceViewModel builds: it keeps the values it was made from.
 */
public final class ServiceViewModel {
  private final ServiceRepository serviceRepository;

  private final ServiceState serviceState;

  /**
   * Typed as the EventTracker interface, so any implementation fits, including
   * ServiceEventTracker.
   */
  private final EventTracker eventTracker;

  private final ServiceFilterState serviceFilterState;

  private final ServiceErrorTexts serviceErrorTexts;

  private final PopupHandler popupHandler;

  private final CoroutineScope coroutineScope;

  public ServiceViewModel(ServiceRepository serviceRepository, ServiceState serviceState,
      EventTracker eventTracker, ServiceFilterState serviceFilterState,
      ServiceErrorTexts serviceErrorTexts, PopupHandler popupHandler,
      CoroutineScope coroutineScope) {
    this.serviceRepository = serviceRepository;
    this.serviceState = serviceState;
    this.eventTracker = eventTracker;
    this.serviceFilterState = serviceFilterState;
    this.serviceErrorTexts = serviceErrorTexts;
    this.popupHandler = popupHandler;
    this.coroutineScope = coroutineScope;
  }
}
