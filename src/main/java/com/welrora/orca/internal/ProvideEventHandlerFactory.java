/*
 * Abstract holder of one static helper that builds an EventHandler2 from a KycModule and
 * repository, rejecting null results.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideEventHandlerFactory implements Factory<EventHandler2> {
  public static EventHandler2 provideEventHandler(KycModule instance,
      KycMainRepository kycMainRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createEventHandler(kycMainRepository));
  }
}
