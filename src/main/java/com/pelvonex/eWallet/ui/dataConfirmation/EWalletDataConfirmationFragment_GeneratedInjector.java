/*
 * Declares the injection entry point that the fragment component implements, so the fragment's
 * Hilt base class can ask that component to fill the data-confirmation fragment's injected fields.
 */
package com.pelvonex.eWallet.ui.dataConfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for injection. */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EWalletDataConfirmationFragment.class
)
public interface EWalletDataConfirmationFragment_GeneratedInjector {
  void inject(EWalletDataConfirmationFragment eWalletDataConfirmationFragment);
}
