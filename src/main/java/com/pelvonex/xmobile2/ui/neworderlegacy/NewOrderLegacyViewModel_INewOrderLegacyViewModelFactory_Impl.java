/*
 * Implements NewOrderLegacyViewModel.INewOrderLegacyViewModelFactory by handing create's
 * instrument id and scroll calculator to the held NewOrderLegacyViewModel_Factory, which supplies
 * every other dependency.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy;

import com.pelvonex.xmobile2.ui.neworderlegacy.chart.NewOrderLegacyScrollCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class NewOrderLegacyViewModel_INewOrderLegacyViewModelFactory_Impl implements NewOrderLegacyViewModel.INewOrderLegacyViewModelFactory {
  private final NewOrderLegacyViewModel_Factory delegateFactory;

  NewOrderLegacyViewModel_INewOrderLegacyViewModelFactory_Impl(
      NewOrderLegacyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned provider yields
   * that same adapter around the given delegate.
   */
  public static Provider<NewOrderLegacyViewModel.INewOrderLegacyViewModelFactory> create(
      NewOrderLegacyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewOrderLegacyViewModel_INewOrderLegacyViewModelFactory_Impl(delegateFactory));
  }

  @Override
  public NewOrderLegacyViewModel create(String instrumentId,
      NewOrderLegacyScrollCalculator calculator) {
    return delegateFactory.get(instrumentId,calculator);
  }
}
