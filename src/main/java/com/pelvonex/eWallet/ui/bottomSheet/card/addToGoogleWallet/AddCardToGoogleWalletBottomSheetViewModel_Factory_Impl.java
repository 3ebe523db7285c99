/*
 * Implements the view model's Factory interface by forwarding create's opc to delegateFactory.get,
 * which adds the injected dispatcher provider and logger.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet;

import com.pelvonex.eWallet.domain.model.GoogleWalletOpc;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddCardToGoogleWalletBottomSheetViewModel_Factory_Impl implements AddCardToGoogleWalletBottomSheetViewModel.Factory {
  private AddCardToGoogleWalletBottomSheetViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build one.
   */
  AddCardToGoogleWalletBottomSheetViewModel_Factory_Impl(
      AddCardToGoogleWalletBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardToGoogleWalletBottomSheetViewModel create(GoogleWalletOpc opc) {
    return delegateFactory.get(opc);
  }
}
