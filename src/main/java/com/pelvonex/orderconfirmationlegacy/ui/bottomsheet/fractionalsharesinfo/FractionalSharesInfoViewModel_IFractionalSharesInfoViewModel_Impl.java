/*
 * Implements the assisted view model factory interface by passing create(amount, isCopyTrading)
 * straight to FractionalSharesInfoViewModel_Factory.get. Each call builds a new view model whose
 * remaining dependencies come from providers.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;

@DaggerGenerated
public final class FractionalSharesInfoViewModel_IFractionalSharesInfoViewModel_Impl implements FractionalSharesInfoViewModel.IFractionalSharesInfoViewModel {
  private final FractionalSharesInfoViewModel_Factory factory;

  FractionalSharesInfoViewModel_IFractionalSharesInfoViewModel_Impl(FractionalSharesInfoViewModel_Factory delegateFactory) {
    this.factory = delegateFactory;
  }

  @Override
  public FractionalSharesInfoViewModel create(BigDecimal amount, boolean isCopyTrading) {
    return factory.get(amount, isCopyTrading);
  }
}
