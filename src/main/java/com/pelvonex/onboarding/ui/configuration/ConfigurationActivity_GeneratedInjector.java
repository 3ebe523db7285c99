/*
 * Entry point in the activity component. Hilt_ConfigurationActivity.inject() casts the component
 * to this type and calls it to fill a ConfigurationActivity's injected members.
 */
package com.pelvonex.onboarding.ui.configuration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationActivity.class
)
@GeneratedEntryPoint
@InstallIn({ dagger.hilt.android.components.ActivityComponent.class })
public interface ConfigurationActivity_GeneratedInjector {
  void injectConfigurationActivity(ConfigurationActivity configurationActivity);
}
