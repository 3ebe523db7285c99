/*
 * Entry point installed in the fragment component; the calculator fragment's Hilt base casts its
 * component to this type and calls injectFragment to fill the fragment's injected members.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawalCalculatorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawalCalculatorFragment_GeneratedInjector {
  void injectFragment(WithdrawalCalculatorFragment withdrawalCalculatorFragment);
}
