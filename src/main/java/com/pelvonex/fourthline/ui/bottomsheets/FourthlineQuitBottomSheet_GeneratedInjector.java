/*
 * Declares the method the fragment component uses to inject a FourthlineQuitBottomSheet;
 * Hilt_FourthlineQuitBottomSheet calls it after casting its component.
 */
package com.pelvonex.fourthline.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FourthlineQuitBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineQuitBottomSheet_GeneratedInjector {
  void inject(FourthlineQuitBottomSheet fourthlineQuitBottomSheet);
}
