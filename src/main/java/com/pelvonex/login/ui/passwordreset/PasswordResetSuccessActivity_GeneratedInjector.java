/*
 * A Hilt entry point installed in the activity component. The component implements injectActivity,
 * and that call fills the injected members of a PasswordResetSuccessActivity.
 */
package com.pelvonex.login.ui.passwordreset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordResetSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PasswordResetSuccessActivity_GeneratedInjector {
  void injectActivity(PasswordResetSuccessActivity passwordResetSuccessActivity);
}
