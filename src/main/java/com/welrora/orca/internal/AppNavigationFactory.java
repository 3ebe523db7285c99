package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the listener the bank account verification product reports its result to.
 */
public final class AppNavigationFactory implements Factory<ResultListener2<?>> {
  private final BavProductModule module;

  public AppNavigationFactory(BavProductModule module) {
    this.module = module;
  }

  @Override
  public ResultListener2<?> get() {
    return provide(module);
  }

  public static AppNavigationFactory create(BavProductModule module) {
    return new AppNavigationFactory(module);
  }

  public static ResultListener2<?> provide(BavProductModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenterFactory());
  }
}
