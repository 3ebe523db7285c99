/*
 * Implements the IPerformanceViewModelFactory that PerformanceFragment injects, by forwarding to
 * PerformanceViewModel_Factory.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PerformanceViewModel_IPerformanceViewModelFactory_Impl implements PerformanceViewModel.IPerformanceViewModelFactory {
  private final PerformanceViewModel_Factory delegateFactory;

  PerformanceViewModel_IPerformanceViewModelFactory_Impl(PerformanceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PerformanceViewModel create(String key) {
    // key is the instrumentId; nothing is cached, so every call builds a new view model.
    return delegateFactory.get(key);
  }
}
