/*
 * Produces the document scanner's TimeoutFactory from a TimestampProvider and a
 * DetectionAreaProvider through DocumentModuleCallbacks.provideTimeoutFactory. Dagger's check
 * turns a null module result into NullPointerException.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TimeoutFactoryFactory implements Factory {
  @Override
  public abstract Object get();

  public static TimeoutFactory provideTimeoutFactory(DocumentModuleCallbacks module,
      TimestampProvider timestampProvider, DetectionAreaProvider detectionAreaProvider) {
    return (TimeoutFactory) Preconditions.checkNotNullFromProvides(module.provideTimeoutFactory(timestampProvider, detectionAreaProvider));
  }
}
