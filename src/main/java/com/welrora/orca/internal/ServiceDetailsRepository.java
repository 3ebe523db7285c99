package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServiceDetailsRepository builds: it keeps the values it was made from.
 */
public final class ServiceDetailsRepository {
  private final FlowRepository repository;

  public ServiceDetailsRepository(FlowRepository repository) {
    this.repository = repository;
  }
}
