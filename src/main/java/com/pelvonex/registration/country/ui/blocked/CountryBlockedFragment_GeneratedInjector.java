/*
 * Entry point installed in the fragment component through which Hilt fills
 * CountryBlockedFragment's injected members; Hilt_CountryBlockedFragment.inject calls it.
 */
package com.pelvonex.registration.country.ui.blocked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryBlockedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CountryBlockedFragment_GeneratedInjector {
  void inject(CountryBlockedFragment countryBlockedFragment);
}
