/*
 * Supplies the ResultListener2 held by the FlowDependencies this factory was made with. get() and
 * the static provideResultListener read it the same way.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ResultListener2 of the FlowDependencies the graph was built from.
 */
public final class DataProviderFactory implements Factory<ResultListener2<?>> {
  private final FlowDependencies module;

  public DataProviderFactory(FlowDependencies module) {
    this.module = module;
  }

  @Override
  public ResultListener2<?> get() {
    return provideResultListener(module);
  }

  public static DataProviderFactory create(FlowDependencies module) {
    return new DataProviderFactory(module);
  }

  public static ResultListener2<?> provideResultListener(FlowDependencies instance) {
    // A null listener from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getResultListener());
  }
}
