/*
 * Entry point installed in the fragment component; Hilt_WithdrawalFeeBottomSheet casts its
 * component to this type to inject a WithdrawalFeeBottomSheet's fields.
 */
package com.pelvonex.withdrawals.ui.withdrawalFee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = WithdrawalFeeBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawalFeeBottomSheet_GeneratedInjector {
  void injectWithdrawalFeeBottomSheet(WithdrawalFeeBottomSheet withdrawalFeeBottomSheet);
}
