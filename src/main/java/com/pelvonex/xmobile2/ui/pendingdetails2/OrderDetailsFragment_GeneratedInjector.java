/*
 * Hilt entry point for the fragment component: Hilt_OrderDetailsFragment casts its component to
 * this interface and calls inject to fill OrderDetailsFragment's fields.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OrderDetailsFragment.class)
public interface OrderDetailsFragment_GeneratedInjector {
  void inject(OrderDetailsFragment fragment);
}
