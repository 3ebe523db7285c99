/*
 * Declares the entry point through which the fragment component injects a
 * FourthlineAccessDeniedFragment: the component implements this interface, and calling its method
 * fills the fragment's injected members.
 */
package com.pelvonex.fourthline.ui.statuses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FourthlineAccessDeniedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineAccessDeniedFragment_GeneratedInjector {
  void injectFourthlineAccessDeniedFragment(
      FourthlineAccessDeniedFragment fourthlineAccessDeniedFragment);
}
