/*
 * Hilt_WithdrawalSummaryFragment.inject casts the fragment's component to this interface and calls
 * its single method to fill a WithdrawalSummaryFragment's injected members.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WithdrawalSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WithdrawalSummaryFragment_GeneratedInjector {
    void injectWithdrawalSummaryFragment(WithdrawalSummaryFragment withdrawalSummaryFragment);
}
