/*
 * Hilt entry point installed in the fragment component; the component implements it, and its
 * inject method fills the injected members of a DemoRegistrationFragment.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemoRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemoRegistrationFragment_GeneratedInjector {
  void inject(DemoRegistrationFragment demoRegistrationFragment);
}
