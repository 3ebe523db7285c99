package com.welrora.orca.internal;

import java.util.List;

/**
 * What ServiceModule.provideServiceUseCase builds: it keeps the values it was made from.
 */
public final class ServiceUseCase {
  private final FlowRepository repository;

  private final List lifecycleObservers;

  public ServiceUseCase(FlowRepository repository, List lifecycleObservers) {
    this.repository = repository;
    this.lifecycleObservers = lifecycleObservers;
  }
}
