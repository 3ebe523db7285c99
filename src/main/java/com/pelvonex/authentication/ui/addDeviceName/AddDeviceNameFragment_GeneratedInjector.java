/*
 * Declares the entry point through which the fragment component injects dependencies into an
 * AddDeviceNameFragment instance.
 */
package com.pelvonex.authentication.ui.addDeviceName;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddDeviceNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddDeviceNameFragment_GeneratedInjector {
  /**
   * Hilt_AddDeviceNameFragment.inject calls this at most once per fragment, guarded by its
   * injected flag.
   */
  void inject(AddDeviceNameFragment addDeviceNameFragment);
}
