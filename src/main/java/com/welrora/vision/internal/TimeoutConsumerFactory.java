/*
 * Static provider for the selfie TimeoutStrategy, which SelfieModule builds from a
 * TimestampProvider. get() stays abstract, and a null result throws.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TimeoutConsumerFactory implements Factory {
  @Override
  public abstract Object get();

  public static TimeoutStrategy provideTimeoutConsumer(SelfieModule module,
      TimestampProvider timestampProvider) {
    return (TimeoutStrategy) Preconditions.checkNotNullFromProvides(module.provideTimeoutConsumer(timestampProvider));
  }
}
