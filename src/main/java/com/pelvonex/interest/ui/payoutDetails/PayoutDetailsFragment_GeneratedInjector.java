/*
 * Entry point on the fragment component. Hilt_PayoutDetailsFragment casts its component to this
 * type and calls injectPayoutDetailsFragment to fill the fragment's fields.
 */
package com.pelvonex.interest.ui.payoutDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PayoutDetailsFragment.class
)
@GeneratedEntryPoint
public interface PayoutDetailsFragment_GeneratedInjector {
  void injectPayoutDetailsFragment(PayoutDetailsFragment payoutDetailsFragment);
}
