/*
 * Entry point on the fragment component. Hilt_PayoutHistoryFragment casts its component to this
 * type and calls injectPayoutHistoryFragment once to fill the fragment's fields.
 */
package com.pelvonex.interest.ui.payoutHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PayoutHistoryFragment.class
)
@GeneratedEntryPoint
public interface PayoutHistoryFragment_GeneratedInjector {
  void injectPayoutHistoryFragment(PayoutHistoryFragment payoutHistoryFragment);
}
