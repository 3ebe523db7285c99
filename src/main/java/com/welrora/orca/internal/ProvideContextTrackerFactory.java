/*
 * Supplies the AnalyticsDispatcher binding: each get calls createContextTracker on the held
 * AppModule3 and rejects a null result with NullPointerException. create and the constructor are
 * interchangeable.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextTrackerFactory implements Factory<AnalyticsDispatcher> {
  private final AppModule3 module;

  public ProvideContextTrackerFactory(AppModule3 module) {
    this.module = module;
  }

  public static ProvideContextTrackerFactory create(AppModule3 module) {
    return new ProvideContextTrackerFactory(module);
  }

  public static AnalyticsDispatcher provideContextTracker(AppModule3 instance) {
    return Preconditions.checkNotNullFromProvides(instance.createContextTracker());
  }

  @Override
  public AnalyticsDispatcher get() {
    return provideContextTracker(module);
  }
}
