/*
 * A Hilt entry point installed in the fragment component. The component implements injectFragment,
 * and that call fills the injected members of a PasswordResetSuccessFragment.
 */
package com.pelvonex.login.ui.passwordreset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordResetSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordResetSuccessFragment_GeneratedInjector {
  void injectFragment(PasswordResetSuccessFragment passwordResetSuccessFragment);
}
