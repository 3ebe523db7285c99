/*
 * Hilt entry point in the fragment component that injects the members of an OpenRealBottomSheet.
 * Hilt_OpenRealBottomSheet casts its component to this type inside injectFragment.
 */
package com.pelvonex.save.ui.save.bottomsheet.openRealBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OpenRealBottomSheet.class)
@GeneratedEntryPoint
public interface OpenRealBottomSheet_GeneratedInjector {
  void injectOpenRealBottomSheet(
      OpenRealBottomSheet openRealBottomSheet);
}
