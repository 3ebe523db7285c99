/*
 * Dagger Factory over FlowDependencies: get() delegates to the static
 * provideNavigationDestination, which reads the module's destination anew on each call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NavigationDestination of the FlowDependencies the graph was built from.
 */
public final class SourceProviderFactory implements Factory<NavigationDestination> {
  private final FlowDependencies module;

  public SourceProviderFactory(FlowDependencies module) {
    this.module = module;
  }

  @Override
  public NavigationDestination get() {
    return provideNavigationDestination(module);
  }

  public static SourceProviderFactory create(FlowDependencies module) {
    return new SourceProviderFactory(module);
  }

  public static NavigationDestination provideNavigationDestination(FlowDependencies instance) {
    // A null destination from FlowDependencies throws NullPointerException here instead of
    // reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.getNavigationDestination());
  }
}
