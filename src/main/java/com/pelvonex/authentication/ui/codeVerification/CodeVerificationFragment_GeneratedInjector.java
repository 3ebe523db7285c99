/*
 * Declares the entry point, installed in Hilt's fragment component, through which a
 * CodeVerificationFragment's fields are injected.
 */
package com.pelvonex.authentication.ui.codeVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CodeVerificationFragment.class
)
public interface CodeVerificationFragment_GeneratedInjector {
  /**
   * Hilt_CodeVerificationFragment.inject calls this at most once per fragment instance.
   */
  void injectFragment(CodeVerificationFragment codeVerificationFragment);
}
