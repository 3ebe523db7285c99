package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BackNavigationHandler that NavigationModule.provideBackNavigationHandler builds.
 * Each get() calls the module again.
 */
public final class BackNavigationHandlerFactory implements Factory<BackNavigationHandler> {
  private final NavigationModule module;

  private final Provider navigationEventsProvider;

  public BackNavigationHandlerFactory(NavigationModule module, Provider navigationEventsProvider) {
    this.module = module;
    this.navigationEventsProvider = navigationEventsProvider;
  }

  @Override
  public BackNavigationHandler get() {
    return provide(this.module, (NavigationEvents) this.navigationEventsProvider.get());
  }

  public static BackNavigationHandlerFactory create(NavigationModule module,
      Provider navigationEventsProvider) {
    return new BackNavigationHandlerFactory(module, navigationEventsProvider);
  }

  public static BackNavigationHandler provide(NavigationModule instance,
      NavigationEvents navigationEvents) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBackNavigationHandler(navigationEvents));
  }
}
