/*
 * Entry point installed in the fragment component; Hilt_HistoryFragment casts its component to
 * this type and calls injectHistoryFragment to fill the fragment's injected members.
 */
package com.pelvonex.portfolio.ui.history.independent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
