/*
 * Entry point on the fragment component; Hilt_TimeoutFragment casts its component to this type to
 * inject TimeoutFragment's members.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimeoutFragment.class
)
public interface TimeoutFragment_GeneratedInjector {
  void injectTimeoutFragment(TimeoutFragment timeoutFragment);
}
