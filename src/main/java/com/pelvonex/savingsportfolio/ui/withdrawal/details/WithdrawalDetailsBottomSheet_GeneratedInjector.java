/*
 * Installed in the fragment component; Hilt_WithdrawalDetailsBottomSheet casts its component to
 * this type to inject the sheet.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WithdrawalDetailsBottomSheet.class
)
public interface WithdrawalDetailsBottomSheet_GeneratedInjector {
  void injectWithdrawalDetailsBottomSheet(WithdrawalDetailsBottomSheet withdrawalDetailsBottomSheet);
}
