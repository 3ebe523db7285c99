/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_CountrySelectFragment asks that component to fill CountrySelectFragment's injected fields.
 */
package com.pelvonex.registration.country.ui.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountrySelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountrySelectFragment_GeneratedInjector {
  void inject(CountrySelectFragment countrySelectFragment);
}
