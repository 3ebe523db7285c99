/*
 * Adapts EWalletCardLimitsViewModel.Factory to the delegate factory: create forwards cardId and
 * fromChangeLimit unchanged to createViewModel, so callers give only those two values and the
 * providers fill in the rest.
 */
package com.pelvonex.eWallet.ui.card.settings.limits;

import com.pelvonex.eWallet.ui.card.FromChangeLimit;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EWalletCardLimitsViewModel_Factory_Impl implements EWalletCardLimitsViewModel.Factory {
  private final EWalletCardLimitsViewModel_Factory delegateFactory;

  EWalletCardLimitsViewModel_Factory_Impl(EWalletCardLimitsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EWalletCardLimitsViewModel create(String cardId, FromChangeLimit fromChangeLimit) {
    return delegateFactory.createViewModel(cardId, fromChangeLimit);
  }
}
