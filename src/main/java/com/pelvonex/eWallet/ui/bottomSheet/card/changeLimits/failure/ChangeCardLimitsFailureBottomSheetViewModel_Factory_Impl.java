/*
 * Adapts the view model's nested Factory interface to
 * ChangeCardLimitsFailureBottomSheetViewModel_Factory. create(entry) forwards to the delegate's
 * get(entry), so the caller supplies only the entry and the delegate fills in every injected
 * dependency.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure;

import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsEntry;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChangeCardLimitsFailureBottomSheetViewModel_Factory_Impl implements ChangeCardLimitsFailureBottomSheetViewModel.Factory {
  private ChangeCardLimitsFailureBottomSheetViewModel_Factory delegateFactory;

  public ChangeCardLimitsFailureBottomSheetViewModel_Factory_Impl(
      ChangeCardLimitsFailureBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeCardLimitsFailureBottomSheetViewModel create(ChangeCardLimitsEntry argument) {
    return delegateFactory.get(argument);
  }
}
