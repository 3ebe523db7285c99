package com.pelvonex.fourthline.ui.statuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FourthlineVerificationInProgressFragment; Hilt_FourthlineVerificationInProgressFragment calls it on attach.
 */
@OriginatingElement(
    topLevelClass = FourthlineVerificationInProgressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineVerificationInProgressFragment_GeneratedInjector {
  void injectFourthlineVerificationInProgressFragment(FourthlineVerificationInProgressFragment fourthlineVerificationInProgressFragment);
}
