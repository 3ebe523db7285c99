package com.pelvonex.instrumentinfo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt uses this entry point in inject() to fill InstrumentInfoFragment's fields.
 */
@InstallIn()
@OriginatingElement(
    topLevelClass = InstrumentInfoFragment.class
)
@GeneratedEntryPoint
public interface InstrumentInfoFragment_GeneratedInjector {
  void injectInstrumentInfoFragment(InstrumentInfoFragment instrumentInfoFragment);
}
