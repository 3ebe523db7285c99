/*
 * Entry point installed in the fragment component. Hilt_HistoryPositionDetailsFragment casts its
 * component to this interface and calls injectFragment to fill the fragment's injected members.
 */
package com.pelvonex.xmobile2.ui.historypositiondetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoryPositionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoryPositionDetailsFragment_GeneratedInjector {
  void injectFragment(HistoryPositionDetailsFragment historyPositionDetailsFragment);
}
