/*
 * Entry point on the fragment component; the base class casts its component to this type to inject
 * ReturnCalculatorFragment's members.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReturnCalculatorFragment.class
)
public interface ReturnCalculatorFragment_GeneratedInjector {
  void injectReturnCalculatorFragment(ReturnCalculatorFragment returnCalculatorFragment);
}
