/*
 * Declares the entry point through which the fragment component injects a
 * FourthlineSuccessfullyVerifiedFragment: the component implements this interface, and calling its
 * one method fills the fragment's injected members.
 */
package com.pelvonex.fourthline.ui.statuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FourthlineSuccessfullyVerifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineSuccessfullyVerifiedFragment_GeneratedInjector {
  void injectFourthlineSuccessfullyVerifiedFragment(
      FourthlineSuccessfullyVerifiedFragment fourthlineSuccessfullyVerifiedFragment);
}
