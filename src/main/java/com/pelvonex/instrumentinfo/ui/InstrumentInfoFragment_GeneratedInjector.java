/*
 * Entry point installed in FragmentComponent. The fragment base class casts its component to this
 * type and calls injectInstrumentInfoFragment to fill the fragment's fields.
 */
package com.pelvonex.instrumentinfo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InstrumentInfoFragment.class
)
@GeneratedEntryPoint
public interface InstrumentInfoFragment_GeneratedInjector {
  void injectInstrumentInfoFragment(InstrumentInfoFragment instrumentInfoFragment);
}
