/*
 * Returns the NavigationDestination produced by the module's createNavigationDestination. get()
 * delegates to the static provideNavigationDestination, which throws NullPointerException when the
 * module yields null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Where the CCR product's screens start.
 */
public final class RootDestinationFactory implements Factory<NavigationDestination> {
  /**
   * Kept for the factory's whole life and called again on every get().
   */
  private final instructionAndFaqLinksProvider module;

  public RootDestinationFactory(instructionAndFaqLinksProvider module) {
    this.module = module;
  }

  @Override
  public NavigationDestination get() {
    return provideNavigationDestination(module);
  }

  public static RootDestinationFactory create(instructionAndFaqLinksProvider module) {
    return new RootDestinationFactory(module);
  }

  public static NavigationDestination provideNavigationDestination(instructionAndFaqLinksProvider module) {
    return Preconditions.checkNotNullFromProvides(module.createNavigationDestination());
  }
}
