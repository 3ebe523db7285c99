/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_CountryConfirmationFragment asks that component to fill CountryConfirmationFragment's
 * injected fields.
 */
package com.pelvonex.registration.country.ui.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountryConfirmationFragment_GeneratedInjector {
  void inject(CountryConfirmationFragment countryConfirmationFragment);
}
