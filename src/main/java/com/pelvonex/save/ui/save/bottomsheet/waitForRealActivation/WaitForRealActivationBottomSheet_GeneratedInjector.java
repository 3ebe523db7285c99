/*
 * Hilt entry point installed in FragmentComponent that injects the members of a
 * WaitForRealActivationBottomSheet. Hilt_WaitForRealActivationBottomSheet casts its component to
 * this interface in injectFragment.
 */
package com.pelvonex.save.ui.save.bottomsheet.waitForRealActivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WaitForRealActivationBottomSheet.class)
@GeneratedEntryPoint
public interface WaitForRealActivationBottomSheet_GeneratedInjector {
  void injectWaitForRealActivationBottomSheet(
      WaitForRealActivationBottomSheet waitForRealActivationBottomSheet);
}
