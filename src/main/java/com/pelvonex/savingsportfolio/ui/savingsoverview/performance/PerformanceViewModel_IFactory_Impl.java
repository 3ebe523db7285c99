/*
 * Implements the view model's IFactory by delegating create(planId) to
 * PerformanceViewModel_Factory.get, so callers supply only the plan id and the wrapped factory
 * fills in every other dependency.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PerformanceViewModel_IFactory_Impl implements PerformanceViewModel.IFactory {
  private PerformanceViewModel_Factory viewModelFactory;

  PerformanceViewModel_IFactory_Impl(PerformanceViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public PerformanceViewModel create(int planId) {
    return viewModelFactory.get(planId);
  }
}
