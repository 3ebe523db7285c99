/*
 * Implements PositionDetailsViewModel's assisted factory interface by forwarding create's
 * instrument id, position id and chart scroll calculator, unchanged and in order, to
 * PositionDetailsViewModel_Factory.get, which supplies the injected services.
 */
package com.pelvonex.xmobile2.ui.positiondetails;

import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PositionDetailsViewModel_IPositionDetailsViewModelFactory_Impl implements PositionDetailsViewModel.IPositionDetailsViewModelFactory {
  private final PositionDetailsViewModel_Factory delegateFactory;

  /**
   * Package-private, so the delegate factory can only be supplied by code in this package.
   */
  PositionDetailsViewModel_IPositionDetailsViewModelFactory_Impl(
      PositionDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PositionDetailsViewModel create(String instrumentId, String positionId,
      ChartScrollCalculator chartScrollCalculator) {
    return delegateFactory.get(instrumentId, positionId, chartScrollCalculator);
  }
}
