/*
 * Entry point in the fragment component through which Hilt_CashReserveFragment injects the
 * fragment.
 */
package com.pelvonex.savingsportfolio.ui.cashreserve;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject CashReserveFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CashReserveFragment.class
)
@GeneratedEntryPoint
public interface CashReserveFragment_GeneratedInjector {
  /**
   * Called from inject only while the injected flag is false, so members are set once per
   * instance.
   */
  void injectCashReserveFragment(CashReserveFragment cashReserveFragment);
}
