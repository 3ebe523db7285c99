/*
 * Entry point installed in the fragment component. Calling inject with a
 * RebalanceNotPossibleBottomSheet fills that sheet's @Inject members from the fragment component's
 * bindings.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RebalanceNotPossibleBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface RebalanceNotPossibleBottomSheet_GeneratedInjector {
  void inject(RebalanceNotPossibleBottomSheet rebalanceNotPossibleBottomSheet);
}
