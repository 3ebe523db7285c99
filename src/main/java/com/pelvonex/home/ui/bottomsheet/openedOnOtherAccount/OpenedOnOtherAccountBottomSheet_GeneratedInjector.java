/*
 * Entry point installed in FragmentComponent; the component implements inject, which
 * Hilt_OpenedOnOtherAccountBottomSheet calls a single time, on attach, to set the sheet's members.
 */
package com.pelvonex.home.ui.bottomsheet.openedOnOtherAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenedOnOtherAccountBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OpenedOnOtherAccountBottomSheet_GeneratedInjector {
  void inject(OpenedOnOtherAccountBottomSheet openedOnOtherAccountBottomSheet);
}
