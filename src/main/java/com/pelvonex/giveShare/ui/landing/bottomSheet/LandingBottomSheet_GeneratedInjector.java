/*
 * Entry point in the fragment component; Hilt_LandingBottomSheet casts generatedComponent to this
 * type and calls inject to fill the sheet's injected members.
 */
package com.pelvonex.giveShare.ui.landing.bottomSheet;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LandingBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LandingBottomSheet_GeneratedInjector {
  void inject(LandingBottomSheet landingBottomSheet);
}
