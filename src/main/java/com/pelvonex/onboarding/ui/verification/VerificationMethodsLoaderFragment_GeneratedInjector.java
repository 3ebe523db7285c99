/*
 * Entry point in the fragment component through which
 * Hilt_VerificationMethodsLoaderFragment.inject() fills a VerificationMethodsLoaderFragment's
 * injected members after casting the component.
 */
package com.pelvonex.onboarding.ui.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationMethodsLoaderFragment.class
)
@GeneratedEntryPoint
@InstallIn({ dagger.hilt.android.components.FragmentComponent.class })
public interface VerificationMethodsLoaderFragment_GeneratedInjector {
  void injectVerificationMethodsLoaderFragment(
      VerificationMethodsLoaderFragment verificationMethodsLoaderFragment);
}
