/*
 * Entry point installed in the fragment component; its single inject method is what
 * Hilt_MifidStarterFragment.inject() calls with the fragment.
 */
package com.pelvonex.activation.ui.mifidStarter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MifidStarterFragment.class
)
public interface MifidStarterFragment_GeneratedInjector {
    void inject(MifidStarterFragment mifidStarterFragment);
}
