/*
 * Declares the entry point through which the fragment component injects dependencies into an
 * AddDeviceIntroFragment instance.
 */
package com.pelvonex.authentication.ui.addDeviceIntro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddDeviceIntroFragment.class
)
@GeneratedEntryPoint
public interface AddDeviceIntroFragment_GeneratedInjector {
    /**
     * Hilt_AddDeviceIntroFragment.inject calls this at most once per fragment, guarded by its
     * injected flag.
     */
    void inject(AddDeviceIntroFragment addDeviceIntroFragment);
}
