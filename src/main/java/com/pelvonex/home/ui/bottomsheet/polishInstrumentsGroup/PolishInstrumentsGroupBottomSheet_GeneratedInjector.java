/*
 * Entry point installed in FragmentComponent; the component provides inject, which
 * Hilt_PolishInstrumentsGroupBottomSheet calls exactly once, on attach, to populate the injected
 * members of the sheet.
 */
package com.pelvonex.home.ui.bottomsheet.polishInstrumentsGroup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PolishInstrumentsGroupBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PolishInstrumentsGroupBottomSheet_GeneratedInjector {
  void inject(PolishInstrumentsGroupBottomSheet polishInstrumentsGroupBottomSheet);
}
