/*
 * Entry point installed in FragmentComponent; the component implements inject, which
 * Hilt_OpenRealBottomSheet calls once, on attach, to fill the sheet's members.
 */
package com.pelvonex.home.ui.bottomsheet.openRealBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenRealBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OpenRealBottomSheet_GeneratedInjector {
  void inject(OpenRealBottomSheet openRealBottomSheet);
}
