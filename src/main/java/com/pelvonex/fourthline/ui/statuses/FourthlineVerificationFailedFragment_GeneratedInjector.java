package com.pelvonex.fourthline.ui.statuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FourthlineVerificationFailedFragment; Hilt_FourthlineVerificationFailedFragment calls it on attach.
 */
@OriginatingElement(
    topLevelClass = FourthlineVerificationFailedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineVerificationFailedFragment_GeneratedInjector {
  void injectFourthlineVerificationFailedFragment(FourthlineVerificationFailedFragment fourthlineVerificationFailedFragment);
}
