/*
 * Implements the view model's factory interface by passing each create call's sheet straight to
 * the delegate's get.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ShowPinViewModel_Factory_Impl implements ShowPinViewModel.Factory {
  private ShowPinViewModel_Factory delegateFactory;

  @Override
  public ShowPinViewModel create(ShowPinEntryBottomSheet fragment) {
    return delegateFactory.get(fragment);
  }
}
