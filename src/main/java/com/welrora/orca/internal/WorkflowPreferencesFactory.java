package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the listener the workflow reports its result to.
 */
public final class WorkflowPreferencesFactory implements Factory<ResultListener2<?>> {
  private final WorkflowSessionFactory module;

  public WorkflowPreferencesFactory(WorkflowSessionFactory module) {
    this.module = module;
  }

  @Override
  public ResultListener2<?> get() {
    return provide(module);
  }

  public static WorkflowPreferencesFactory create(WorkflowSessionFactory module) {
    return new WorkflowPreferencesFactory(module);
  }

  public static ResultListener2<?> provide(WorkflowSessionFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPresenter());
  }
}
