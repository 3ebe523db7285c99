/*
 * Supplies a NavigationDestination from BavProductModule.createNavigationDestination, which takes
 * no inputs. get() delegates to the static provideNavigationDestination, so both paths share one
 * null check. Each call asks the module again, since the module is the only thing stored.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationDestinationFactory implements Factory<NavigationDestination> {
  private final BavProductModule bavProductModule;

  public NavigationDestinationFactory(
      BavProductModule bavProductModule) {
    this.bavProductModule = bavProductModule;
  }

  public static NavigationDestinationFactory create(
      BavProductModule bavProductModule) {
    return new NavigationDestinationFactory(bavProductModule);
  }

  public static NavigationDestination provideNavigationDestination(
      BavProductModule bavProductModule) {
    // Throws if the module returns null, so a null destination is never injected.
    return Preconditions.checkNotNullFromProvides(bavProductModule.createNavigationDestination());
  }

  @Override
  public NavigationDestination get() {
    return provideNavigationDestination(bavProductModule);
  }
}
