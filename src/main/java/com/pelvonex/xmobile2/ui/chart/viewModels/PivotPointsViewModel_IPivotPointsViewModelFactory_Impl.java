/*
 * Adapts PivotPointsViewModel_Factory to the IPivotPointsViewModelFactory interface, so code
 * holding that interface can create view models by passing only the parent. create() forwards
 * directly to the delegate's get(parent).
 */
package com.pelvonex.xmobile2.ui.chart.viewModels;

import com.pelvonex.xmobile2.ui.neworderlegacy.chart.IChartViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PivotPointsViewModel_IPivotPointsViewModelFactory_Impl implements PivotPointsViewModel.IPivotPointsViewModelFactory {
  private final PivotPointsViewModel_Factory delegateFactory;

  PivotPointsViewModel_IPivotPointsViewModelFactory_Impl(
      PivotPointsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PivotPointsViewModel create(IChartViewModel parent) {
    return delegateFactory.get(parent);
  }
}
