/*
 * A Hilt entry point installed in the fragment component. The component implements injectFragment,
 * and that call fills the injected members of a PasswordResetFragment.
 */
package com.pelvonex.login.ui.passwordreset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordResetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordResetFragment_GeneratedInjector {
  void injectFragment(PasswordResetFragment passwordResetFragment);
}
