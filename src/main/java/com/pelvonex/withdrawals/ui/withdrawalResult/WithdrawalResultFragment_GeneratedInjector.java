/*
 * Entry point in the fragment component; Hilt_WithdrawalResultFragment casts its component to this
 * type to inject a WithdrawalResultFragment's fields.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = WithdrawalResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawalResultFragment_GeneratedInjector {
  void injectWithdrawalResultFragment(WithdrawalResultFragment withdrawalResultFragment);
}
