/*
 * Fragment-component entry point; Hilt_ActivateRealBottomSheet casts its component to this type
 * and calls injectActivateRealBottomSheet to fill the sheet's injected members.
 */
package com.pelvonex.save.ui.save.bottomsheet.activateRealBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateRealBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivateRealBottomSheet_GeneratedInjector {
  void injectActivateRealBottomSheet(ActivateRealBottomSheet unusedActivateRealBottomSheet);
}
