/*
 * An entry point, installed in the fragment component, through which
 * Hilt_WithdrawalConfirmationBottomSheet injects the sheet's fields.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WithdrawalConfirmationBottomSheet.class
)
public interface WithdrawalConfirmationBottomSheet_GeneratedInjector {
  /**
   * Called once, from inject(), on first attach.
   */
  void injectWithdrawalConfirmationBottomSheet(WithdrawalConfirmationBottomSheet withdrawalConfirmationBottomSheet);
}
