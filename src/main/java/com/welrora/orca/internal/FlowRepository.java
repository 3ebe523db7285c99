package com.welrora.orca.internal;

/**
 * What CdrDependencies.provideRepository builds: it keeps the values it was made from.
 */
public final class FlowRepository implements ScanRepository {
  private final FlowSettings flowSettings;

  public FlowRepository(FlowSettings flowSettings) {
    this.flowSettings = flowSettings;
  }
}
