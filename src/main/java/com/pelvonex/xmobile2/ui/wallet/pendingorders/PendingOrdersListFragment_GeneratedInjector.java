/*
 * Entry point on the Hilt fragment component. Hilt_PendingOrdersListFragment casts the component
 * to this type and calls inject to fill a PendingOrdersListFragment's fields.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingOrdersListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingOrdersListFragment_GeneratedInjector {
  void inject(com.pelvonex.xmobile2.ui.wallet.pendingorders.PendingOrdersListFragment pendingOrdersListFragment);
}
