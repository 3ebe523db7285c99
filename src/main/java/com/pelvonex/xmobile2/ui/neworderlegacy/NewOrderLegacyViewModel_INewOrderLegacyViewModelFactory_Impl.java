package com.pelvonex.xmobile2.ui.neworderlegacy;

import com.pelvonex.xmobile2.ui.neworderlegacy.chart.NewOrderLegacyScrollCalculator;

import dagger.internal.DaggerGenerated;

/**
 * Implements the view model's assisted factory interface. It forwards instrumentId and calculator
 * unchanged to NewOrderLegacyViewModel_Factory.get, which adds every provided dependency.
 */
@DaggerGenerated
public final class NewOrderLegacyViewModel_INewOrderLegacyViewModelFactory_Impl implements NewOrderLegacyViewModel.INewOrderLegacyViewModelFactory {
  private NewOrderLegacyViewModel_Factory delegateFactory;

  @Override
  public NewOrderLegacyViewModel create(String instrumentId,
      NewOrderLegacyScrollCalculator calculator) {
    return delegateFactory.get(instrumentId,calculator);
  }
}
