/*
 * Entry point in the fragment component through which Hilt_OrderConfirmationFragment.inject()
 * fills an OrderConfirmationFragment.
 */
package com.pelvonex.orderconfirmationlegacy.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderConfirmationFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from inject().
   */
  void injectOrderConfirmationFragment(OrderConfirmationFragment orderConfirmationFragment);
}
