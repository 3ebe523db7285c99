package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls createNavigationDestination again, and nothing is cached here.
 */
public final class NavigationDestinationFactory implements Factory<NavigationDestination> {
  private final InstructionAndFaqLinksProvider instructionAndFaqLinksProvider;

  public NavigationDestinationFactory(
      InstructionAndFaqLinksProvider instructionAndFaqLinksProvider) {
    this.instructionAndFaqLinksProvider = instructionAndFaqLinksProvider;
  }

  public static NavigationDestinationFactory create(
      InstructionAndFaqLinksProvider instructionAndFaqLinksProvider) {
    return new NavigationDestinationFactory(instructionAndFaqLinksProvider);
  }

  public static NavigationDestination provideNavigationDestination(
      InstructionAndFaqLinksProvider instructionAndFaqLinksProvider) {
    // Throws if the links provider returns null, so a null destination is never injected.
    return Preconditions.checkNotNullFromProvides(instructionAndFaqLinksProvider.createNavigationDestination());
  }

  @Override
  public NavigationDestination get() {
    return provideNavigationDestination(instructionAndFaqLinksProvider);
  }
}
