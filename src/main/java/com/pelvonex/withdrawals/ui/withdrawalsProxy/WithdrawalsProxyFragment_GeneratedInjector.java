/*
 * Hilt_WithdrawalsProxyFragment.inject casts the fragment's component to this interface and calls
 * its one method to fill a WithdrawalsProxyFragment's injected members.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WithdrawalsProxyFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WithdrawalsProxyFragment_GeneratedInjector {
    void injectWithdrawalsProxyFragment(WithdrawalsProxyFragment withdrawalsProxyFragment);
}
