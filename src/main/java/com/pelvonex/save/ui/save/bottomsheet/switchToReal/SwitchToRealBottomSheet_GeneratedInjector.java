/*
 * Hilt entry point in the fragment component that injects a SwitchToRealBottomSheet's members.
 * Hilt_SwitchToRealBottomSheet casts its component to this type when injecting.
 */
package com.pelvonex.save.ui.save.bottomsheet.switchToReal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SwitchToRealBottomSheet.class)
@GeneratedEntryPoint
public interface SwitchToRealBottomSheet_GeneratedInjector {
  void injectSwitchToRealBottomSheet(SwitchToRealBottomSheet switchToRealBottomSheet);
}
