/*
 * Entry point through which the fragment component injects SwitchToRealBottomSheet; its
 * FragmentComponent install lets the base class cast the component to this type.
 */
package com.pelvonex.home.ui.bottomsheet.switchToReal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwitchToRealBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SwitchToRealBottomSheet_GeneratedInjector {
  void inject(SwitchToRealBottomSheet switchToRealBottomSheet);
}
