/*
 * Implemented by the fragment component; the details fragment's base class casts the component to
 * this type on attach and calls inject a single time.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link TopMoversDetailsFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TopMoversDetailsFragment.class
)
public interface TopMoversDetailsFragment_GeneratedInjector {
  void inject(TopMoversDetailsFragment topMoversDetailsFragment);
}
