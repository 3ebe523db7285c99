package com.welrora.orca.internal;

/**
 * A flow's destination as DestinationFactory sees it.
 */
public interface DestinationModule {
  Destination provideDestination();
}
