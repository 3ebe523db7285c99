package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServiceFilterState builds: it keeps the values it was made from.
 */
public final class ServiceFilterState {
  private final ServiceFilters serviceFilters;

  public ServiceFilterState(ServiceFilters serviceFilters) {
    this.serviceFilters = serviceFilters;
  }
}
