/*
 * Hilt_InstrumentInfoFragment.inject() casts the fragment's generated component to this interface
 * and calls inject(self) once, which fills the fragment's @Inject fields.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link InstrumentInfoFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InstrumentInfoFragment.class
)
public interface InstrumentInfoFragment_GeneratedInjector {
  void inject(InstrumentInfoFragment instrumentInfoFragment);
}
