package com.pelvonex.instrumentinfo.ui.content.financial;

import dagger.internal.DaggerGenerated;

/**
 * Implements the view model's factory interface by forwarding create to
 * FinancialInfoViewModel_Factory. Each create call therefore yields a new view model for the given
 * id.
 */
@DaggerGenerated
public final class FinancialInfoViewModel_IFinancialInfoViewModelFactory_Impl implements
    FinancialInfoViewModel.IFinancialInfoViewModelFactory {
  private final FinancialInfoViewModel_Factory factory;

  FinancialInfoViewModel_IFinancialInfoViewModelFactory_Impl(
      FinancialInfoViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public FinancialInfoViewModel create(int instrumentId) {
    return factory.get(instrumentId);
  }
}
