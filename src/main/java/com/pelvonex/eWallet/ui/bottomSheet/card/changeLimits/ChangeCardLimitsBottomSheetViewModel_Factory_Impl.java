/*
 * Implements ChangeCardLimitsBottomSheetViewModel.Factory by passing create's entry to
 * delegateFactory.get, which supplies the four injected dependencies.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChangeCardLimitsBottomSheetViewModel_Factory_Impl implements ChangeCardLimitsBottomSheetViewModel.Factory {
  private ChangeCardLimitsBottomSheetViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package builds it.
   */
  ChangeCardLimitsBottomSheetViewModel_Factory_Impl(
      ChangeCardLimitsBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeCardLimitsBottomSheetViewModel create(ChangeCardLimitsEntry entry) {
    return delegateFactory.get(entry);
  }
}
