/*
 * Entry point that Hilt installs in the fragment component; Hilt_InterestFragment casts the
 * component to this interface and calls its one method to fill the fragment's members.
 */
package com.pelvonex.interest.ui.interest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestFragment_GeneratedInjector {
  void injectInterestFragment(InterestFragment interestFragment);
}
