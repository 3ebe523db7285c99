/*
 * Entry point installed in the fragment component. Its injectFragment fills the injected fields of
 * a YourOrderSummaryFragment, and the base class calls it once on attach.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = YourOrderSummaryFragment.class
)
public interface YourOrderSummaryFragment_GeneratedInjector {
  void injectFragment(YourOrderSummaryFragment yourOrderSummaryFragment);
}
