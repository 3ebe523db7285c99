/*
 * Declares the entry point, installed in Hilt's FragmentComponent, through which the fragment
 * component fills the injected members of an ActivationCountryCodeErrorFragment.
 */
package com.pelvonex.onboarding.ui.web.activation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivationCountryCodeErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivationCountryCodeErrorFragment_GeneratedInjector {
  /**
   * Called from Hilt_ActivationCountryCodeErrorFragment.inject at most once per fragment instance.
   */
  void inject(ActivationCountryCodeErrorFragment activationCountryCodeErrorFragment);
}
