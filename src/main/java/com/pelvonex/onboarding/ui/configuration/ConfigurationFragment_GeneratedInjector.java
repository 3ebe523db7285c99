/*
 * Entry point in the fragment component. Hilt_ConfigurationFragment.inject() casts the component
 * to this type and calls it to populate a ConfigurationFragment's injected members.
 */
package com.pelvonex.onboarding.ui.configuration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationFragment.class
)
@GeneratedEntryPoint
@InstallIn({ dagger.hilt.android.components.FragmentComponent.class })
public interface ConfigurationFragment_GeneratedInjector {
  void injectConfigurationFragment(ConfigurationFragment configurationFragment);
}
