/*
 * Declares the entry point that the fragment component uses to inject an onboarding-details
 * fragment's fields; the fragment's base class casts its component to this interface and calls
 * inject on first attach.
 */
package com.pelvonex.eWallet.ui.onboardingDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EWalletOnboardingDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletOnboardingDetailsFragment_GeneratedInjector {
  void inject(EWalletOnboardingDetailsFragment eWalletOnboardingDetailsFragment);
}
