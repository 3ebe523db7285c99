/*
 * Populates VerificationMethodsLoaderFragment's verificationNavigation field. injectMembers takes
 * a fresh value from the provider on each call and passes it to the static
 * injectVerificationNavigation, which writes the field directly.
 */
package com.pelvonex.onboarding.ui.verification;

import com.pelvonex.onboardingCommon.components.IVerificationNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerificationMethodsLoaderFragment_MembersInjector implements MembersInjector<VerificationMethodsLoaderFragment> {
  private final Provider<IVerificationNavigation> verificationNavigationProvider;

  public VerificationMethodsLoaderFragment_MembersInjector(
      Provider<IVerificationNavigation> verificationNavigationProvider) {
    this.verificationNavigationProvider = verificationNavigationProvider;
  }

  @Override
  public void injectMembers(VerificationMethodsLoaderFragment instance) {
    injectVerificationNavigation(instance, verificationNavigationProvider.get());
  }

  public static void injectVerificationNavigation(VerificationMethodsLoaderFragment instance,
      IVerificationNavigation verificationNavigation) {
    // This is a plain field write from another class, so the field must not be private. There is
    // no null check, and the fragment sees null in this field until this runs.
    instance.verificationNavigation = verificationNavigation;
  }
}
