/*
 * Entry point installed in the fragment component. Hilt_PayoutResultFragment casts the component
 * to this interface and calls injectFragment to fill the fragment's injected fields.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayoutResultFragment_GeneratedInjector {
  void injectFragment(PayoutResultFragment payoutResultFragment);
}
