/*
 * Entry point in the fragment component; Hilt_ReturnSummaryFragment.inject casts the component to
 * this type to fill ReturnSummaryFragment's fields.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnSummaryFragment_GeneratedInjector {
  void injectReturnSummaryFragment(ReturnSummaryFragment returnSummaryFragment);
}
