/*
 * Entry point in the fragment component; Hilt_LandingFragment casts its component to this type and
 * calls inject to fill LandingFragment's members.
 */
package com.pelvonex.giveShare.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LandingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LandingFragment_GeneratedInjector {
  void inject(LandingFragment landingFragment);
}
