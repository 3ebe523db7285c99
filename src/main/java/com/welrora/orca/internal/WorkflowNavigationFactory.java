/*
 * Hands out the starting NavigationDestination that
 * WorkflowSessionFactory.getNavigationDestination returns, reading it again on each get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the destination the workflow's screens start at.
 */
public final class WorkflowNavigationFactory implements Factory<NavigationDestination> {
  private final WorkflowSessionFactory module;

  public WorkflowNavigationFactory(WorkflowSessionFactory module) {
    this.module = module;
  }

  @Override
  public NavigationDestination get() {
    return provide(module);
  }

  public static WorkflowNavigationFactory create(WorkflowSessionFactory module) {
    return new WorkflowNavigationFactory(module);
  }

  public static NavigationDestination provide(WorkflowSessionFactory instance) {
    // A null destination from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getNavigationDestination());
  }
}
