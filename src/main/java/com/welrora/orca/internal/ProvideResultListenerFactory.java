package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the listener that hands the selfie scan's result to the product's completion block,
 * read from SelfieFlowHolder.
 */
public final class ProvideResultListenerFactory implements Factory<ResultListener2> {
  private final SelfieFlowHolder module;

  public ProvideResultListenerFactory(SelfieFlowHolder module) {
    this.module = module;
  }

  @Override
  public ResultListener2 get() {
    return provideResultListener(module);
  }

  public static ProvideResultListenerFactory create(SelfieFlowHolder module) {
    return new ProvideResultListenerFactory(module);
  }

  public static ResultListener2 provideResultListener(SelfieFlowHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.createViewModelFactory());
  }
}
