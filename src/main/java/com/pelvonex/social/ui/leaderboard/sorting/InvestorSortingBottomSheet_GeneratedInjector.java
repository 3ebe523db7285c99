/*
 * Declares the entry point that Hilt's fragment component implements, so
 * Hilt_InvestorSortingBottomSheet can cast that component and inject the bottom sheet's members.
 */
package com.pelvonex.social.ui.leaderboard.sorting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestorSortingBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvestorSortingBottomSheet_GeneratedInjector {
  void injectBottomSheet(InvestorSortingBottomSheet bottomSheet);
}
