/*
 * Entry point installed in FragmentComponent through which Hilt_SortPositionsBottomSheet injects
 * SortPositionsBottomSheet's fields: the base class casts the object from generatedComponent() to
 * this interface and calls its one method once during attach.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortPositionsBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface SortPositionsBottomSheet_GeneratedInjector {
  void injectSortPositionsBottomSheet(SortPositionsBottomSheet sortPositionsBottomSheet);
}
