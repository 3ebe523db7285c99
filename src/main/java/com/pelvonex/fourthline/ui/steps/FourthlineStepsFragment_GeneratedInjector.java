package com.pelvonex.fourthline.ui.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FourthlineStepsFragment; Hilt_FourthlineStepsFragment calls it on attach.
 */
@OriginatingElement(
    topLevelClass = FourthlineStepsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineStepsFragment_GeneratedInjector {
  void injectFourthlineStepsFragment(FourthlineStepsFragment fourthlineStepsFragment);
}
