/*
 * Returns the TimestampProvider from the document module config and throws NullPointerException if
 * it is null.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TimestampProviderFactory implements Factory<TimestampProvider> {
  public static TimestampProvider provideTimestampProvider(DocumentModuleConfig module) {
    return Preconditions.checkNotNullFromProvides(module.provideTimestampProvider());
  }
}
