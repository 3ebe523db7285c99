/*
 * Adapts SelfieFlowHolder into a Dagger Factory. Both get() and create() lead to the static
 * provideDestination, which reads the holder's destination on each call and rejects null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the selfie product's start destination read from SelfieFlowHolder.
 */
public final class SessionTrackerFactory implements Factory<NavigationDestination> {
  private final SelfieFlowHolder module;

  public SessionTrackerFactory(SelfieFlowHolder module) {
    this.module = module;
  }

  @Override
  public NavigationDestination get() {
    return provideDestination(module);
  }

  public static SessionTrackerFactory create(SelfieFlowHolder module) {
    return new SessionTrackerFactory(module);
  }

  public static NavigationDestination provideDestination(SelfieFlowHolder instance) {
    // Throws NullPointerException if getDestination() returns null, so no consumer receives a null
    // destination.
    return Preconditions.checkNotNullFromProvides(instance.getDestination());
  }
}
