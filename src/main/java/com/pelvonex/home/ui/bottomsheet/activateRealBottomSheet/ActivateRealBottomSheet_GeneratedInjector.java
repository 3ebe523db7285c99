/*
 * Entry point that Hilt installs in the fragment component. Hilt_ActivateRealBottomSheet.inject()
 * casts its generated component to this interface and calls injectActivateRealBottomSheet to fill
 * the sheet's fields.
 */
package com.pelvonex.home.ui.bottomsheet.activateRealBottomSheet;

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
  void injectActivateRealBottomSheet(ActivateRealBottomSheet activateRealBottomSheet);
}
