/*
 * Declares the entry point that the fragment-level component implements, so a DynamicBottomSheet's
 * fields can be filled once it is attached.
 */
package com.pelvonex.retirement.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DynamicBottomSheet.class
)
@GeneratedEntryPoint
public interface DynamicBottomSheet_GeneratedInjector  {
  void inject(DynamicBottomSheet fragment);
}
