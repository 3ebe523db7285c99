/*
 * Hilt entry point installed in the fragment component, which lets the fragment's base class cast
 * its component to this type and have its fields injected.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FieldBottomSheetFragment.class
)
public interface FieldBottomSheetFragment_GeneratedInjector {
  void inject(FieldBottomSheetFragment fieldBottomSheetFragment);
}
