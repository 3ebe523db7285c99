/*
 * Declares the entry point through which the fragment component injects a
 * VerificationCodeFragment; inject in Hilt_VerificationCodeFragment casts the component to this
 * interface before calling it.
 */
package com.pelvonex.withdrawals.ui.verificationCode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VerificationCodeFragment.class)
public interface VerificationCodeFragment_GeneratedInjector {
    void inject(VerificationCodeFragment verificationCodeFragment);
}
