/*
 * Implements ShowEpinViewModel.Factory by forwarding create's bottom sheet to the delegate's
 * createViewModel, which adds the provider-supplied logger, dispatcher provider and card use case.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ShowEpinViewModel_Factory_Impl implements ShowEpinViewModel.Factory {
  private final ShowEpinViewModel_Factory delegateFactory;

  ShowEpinViewModel_Factory_Impl(ShowEpinViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShowEpinViewModel create(ShowEpinEntryBottomSheet bottomSheet) {
    return delegateFactory.createViewModel(bottomSheet);
  }
}
