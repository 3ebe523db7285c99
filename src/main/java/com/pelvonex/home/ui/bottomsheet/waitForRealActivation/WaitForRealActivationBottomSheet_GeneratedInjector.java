/*
 * Entry point through which the fragment component injects WaitForRealActivationBottomSheet; being
 * installed in FragmentComponent lets the base class cast the component to it.
 */
package com.pelvonex.home.ui.bottomsheet.waitForRealActivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitForRealActivationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitForRealActivationBottomSheet_GeneratedInjector {
  void inject(WaitForRealActivationBottomSheet waitForRealActivationBottomSheet);
}
