/*
 * Implements ChartViewModel.IChartViewModelFactory by passing create's instrument id, operation
 * code text map and simpleChart flag unchanged to ChartViewModel_Factory.get, which adds the
 * remaining dependencies.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart;

import dagger.internal.DaggerGenerated;

import java.util.Map;

@DaggerGenerated
public final class ChartViewModel_IChartViewModelFactory_Impl implements ChartViewModel.IChartViewModelFactory {
  private ChartViewModel_Factory delegateFactory;

  ChartViewModel_IChartViewModelFactory_Impl(ChartViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChartViewModel create(String instrumentId, Map operationCodesTexts, boolean simpleChart) {
    return delegateFactory.get(instrumentId,operationCodesTexts,simpleChart);
  }
}
