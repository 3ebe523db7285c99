/*
 * Hilt entry point installed in the activity component; the component implements it, and its
 * inject method fills the injected members of a DemoRegistrationActivity.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemoRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DemoRegistrationActivity_GeneratedInjector {
  void inject(DemoRegistrationActivity demoRegistrationActivity);
}
