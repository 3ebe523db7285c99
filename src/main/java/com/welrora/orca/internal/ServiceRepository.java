package com.welrora.orca.internal;

import java.util.List;

/**
 * What ServiceModule.provideServiceRepository builds: it keeps the values it was made from.
 */
public final class ServiceRepository {
  private final FlowRepository repository;

  private final List plugins;

  public ServiceRepository(FlowRepository repository, List plugins) {
    this.repository = repository;
    this.plugins = plugins;
  }
}
