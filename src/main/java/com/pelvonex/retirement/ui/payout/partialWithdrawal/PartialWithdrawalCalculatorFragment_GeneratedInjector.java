/*
 * Entry point installed in the fragment component. Hilt_PartialWithdrawalCalculatorFragment casts
 * its component to this interface and calls injectFragment to populate the fragment's injected
 * members.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartialWithdrawalCalculatorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartialWithdrawalCalculatorFragment_GeneratedInjector {
  void injectFragment(PartialWithdrawalCalculatorFragment partialWithdrawalCalculatorFragment);
}
