/*
 * Builds a PickerNavigator by taking a NavigationDispatcher from its provider and passing it to
 * PickerModule.providePickerNavigator through the static provide. A null result from the module
 * becomes a NullPointerException there.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PickerNavigator that PickerModule.providePickerNavigator builds. Each get() calls
 * the module again.
 */
public final class PickerNavigatorFactory implements Factory<PickerNavigator> {
  private final PickerModule module;

  /**
   * This Provider is raw, so the cast in get() is where a wrongly bound dispatcher would fail.
   */
  private final Provider navigationDispatcherProvider;

  public PickerNavigatorFactory(PickerModule module, Provider navigationDispatcherProvider) {
    this.module = module;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
  }

  @Override
  public PickerNavigator get() {
    // The dispatcher is fetched anew on every call, so an unscoped binding gives each navigator
    // its own dispatcher.
    return provide(this.module, (NavigationDispatcher) this.navigationDispatcherProvider.get());
  }

  public static PickerNavigatorFactory create(PickerModule module,
      Provider navigationDispatcherProvider) {
    return new PickerNavigatorFactory(module, navigationDispatcherProvider);
  }

  public static PickerNavigator provide(PickerModule instance,
      NavigationDispatcher navigationDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providePickerNavigator(navigationDispatcher));
  }
}
