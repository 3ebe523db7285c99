/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_OpenRealBottomSheet casts its component
 * to this interface and calls inject to fill the fragment's fields.
 */
package com.pelvonex.realRegistration.openReal;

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
