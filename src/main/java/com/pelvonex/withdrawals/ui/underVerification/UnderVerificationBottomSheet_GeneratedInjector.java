/*
 * Declares the entry point through which the fragment component injects an
 * UnderVerificationBottomSheet; injectIfNeeded casts generatedComponent() to this type and calls
 * inject with the sheet.
 */
package com.pelvonex.withdrawals.ui.underVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UnderVerificationBottomSheet.class)
public interface UnderVerificationBottomSheet_GeneratedInjector {
    void inject(UnderVerificationBottomSheet underVerificationBottomSheet);
}
