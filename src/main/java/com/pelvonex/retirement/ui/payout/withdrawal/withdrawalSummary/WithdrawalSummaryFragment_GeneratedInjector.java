/*
 * Entry point in the fragment component that the summary fragment's Hilt base calls, via
 * injectFragment, to fill that fragment's injected members.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawalSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawalSummaryFragment_GeneratedInjector {
  void injectFragment(WithdrawalSummaryFragment withdrawalSummaryFragment);
}
