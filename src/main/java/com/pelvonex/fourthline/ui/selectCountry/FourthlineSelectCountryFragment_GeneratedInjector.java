/*
 * Entry point on the fragment component: Hilt_FourthlineSelectCountryFragment.inject casts its
 * component to this interface and calls injectSelectCountryFragment to set the fragment's injected
 * fields.
 */
package com.pelvonex.fourthline.ui.selectCountry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FourthlineSelectCountryFragment.class
)
@GeneratedEntryPoint
public interface FourthlineSelectCountryFragment_GeneratedInjector {
  void injectSelectCountryFragment(FourthlineSelectCountryFragment fourthlineSelectCountryFragment);
}
