/*
 * Declares the single injection method that the fragment component offers for
 * InstrumentTypeDialog; Hilt_InstrumentTypeDialog casts its component to this type and calls it.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InstrumentTypeDialog.class
)
public interface InstrumentTypeDialog_GeneratedInjector {
  void injectInstrumentTypeDialog(InstrumentTypeDialog instrumentTypeDialog);
}
