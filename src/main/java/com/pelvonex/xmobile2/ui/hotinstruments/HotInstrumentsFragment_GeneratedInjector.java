/*
 * Entry point in the fragment component. Hilt_HotInstrumentsFragment casts its component to this
 * type and calls injectFragment to populate the fragment.
 */
package com.pelvonex.xmobile2.ui.hotinstruments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HotInstrumentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HotInstrumentsFragment_GeneratedInjector {
  void injectFragment(HotInstrumentsFragment hotInstrumentsFragment);
}
