package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NavigationEvents that NavigationModule.provideNavigationEvents builds. Each get()
 * calls the module again.
 */
public final class NavigationEventsFactory implements Factory<NavigationEvents> {
  private final NavigationModule module;

  public NavigationEventsFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigationEvents get() {
    return provide(this.module);
  }

  public static NavigationEventsFactory create(NavigationModule module) {
    return new NavigationEventsFactory(module);
  }

  public static NavigationEvents provide(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationEvents());
  }
}
