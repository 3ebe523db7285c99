/*
 * Declares the entry point that Hilt installs in the fragment component so the component can
 * inject members into an EsgRatingsFragment. Hilt_EsgRatingsFragment casts its component to this
 * type and calls inject on it at most once.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.riskdisclaimer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EsgRatingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EsgRatingsFragment_GeneratedInjector {
  void inject(EsgRatingsFragment esgRatingsFragment);
}
