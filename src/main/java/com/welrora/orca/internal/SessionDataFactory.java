/*
 * Builds the session's DeviceDataBundle for Dagger by calling createSessionData on
 * NavigationModule2 each time get() runs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the session's DeviceDataBundle from NavigationModule2. Nothing is cached here.
 */
public final class SessionDataFactory implements Factory<DeviceDataBundle> {
  private final NavigationModule2 module;

  public SessionDataFactory(NavigationModule2 module) {
    this.module = module;
  }

  @Override
  public DeviceDataBundle get() {
    return provideSessionData(module);
  }

  public static SessionDataFactory create(NavigationModule2 module) {
    return new SessionDataFactory(module);
  }

  public static DeviceDataBundle provideSessionData(NavigationModule2 instance) {
    // A null bundle from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createSessionData());
  }
}
