/*
 * Hilt entry point installed in the fragment component. Its inject method fills an
 * OnboardingActivateAccountDialog's dependencies, and Hilt_OnboardingActivateAccountDialog calls
 * it at most once, on attach.
 */
package com.pelvonex.accountDialogs.ui.accountStatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivateAccountDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OnboardingActivateAccountDialog_GeneratedInjector {
   void inject(OnboardingActivateAccountDialog dialog);
}
