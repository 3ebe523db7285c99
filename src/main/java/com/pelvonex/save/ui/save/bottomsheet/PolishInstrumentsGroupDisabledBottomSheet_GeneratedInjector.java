/*
 * Hilt entry point installed in the fragment component;
 * Hilt_PolishInstrumentsGroupDisabledBottomSheet casts its generated component to this interface
 * and calls the single method to inject the bottom sheet's members.
 */
package com.pelvonex.save.ui.save.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PolishInstrumentsGroupDisabledBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PolishInstrumentsGroupDisabledBottomSheet_GeneratedInjector {
  void injectPolishInstrumentsGroupDisabledBottomSheet(PolishInstrumentsGroupDisabledBottomSheet unusedPolishInstrumentsGroupDisabledBottomSheet);
}
