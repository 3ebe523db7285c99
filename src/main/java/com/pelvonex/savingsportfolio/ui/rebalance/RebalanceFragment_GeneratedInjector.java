/*
 * Entry point installed in the fragment component. Hilt_RebalanceFragment casts its component to
 * this type so that inject() can fill RebalanceFragment's fields.
 */
package com.pelvonex.savingsportfolio.ui.rebalance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RebalanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface RebalanceFragment_GeneratedInjector {
  void inject(RebalanceFragment rebalanceFragment);
}
