/*
 * Entry point installed in the fragment component; Hilt_InterestInfoFragment casts its component
 * to this interface and calls the single method to inject the fragment.
 */
package com.pelvonex.interest.ui.interestInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestInfoFragment_GeneratedInjector {
  void injectInterestInfoFragment(InterestInfoFragment interestInfoFragment);
}
