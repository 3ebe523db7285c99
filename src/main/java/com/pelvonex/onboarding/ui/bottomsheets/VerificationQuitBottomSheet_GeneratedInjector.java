/*
 * Entry point installed in the fragment component. Hilt_VerificationQuitBottomSheet.inject() casts
 * the component to this type to fill a VerificationQuitBottomSheet's injected members.
 */
package com.pelvonex.onboarding.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationQuitBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({ dagger.hilt.android.components.FragmentComponent.class })
public interface VerificationQuitBottomSheet_GeneratedInjector {
  void injectVerificationQuitBottomSheet(VerificationQuitBottomSheet verificationQuitBottomSheet);
}
