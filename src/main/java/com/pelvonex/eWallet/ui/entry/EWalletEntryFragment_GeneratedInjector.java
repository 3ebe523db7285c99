/*
 * Declares the injection entry point for the entry fragment; its Hilt base class casts the
 * fragment component to this type and calls inject.
 */
package com.pelvonex.eWallet.ui.entry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for injection. */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EWalletEntryFragment.class
)
public interface EWalletEntryFragment_GeneratedInjector {
  void inject(EWalletEntryFragment eWalletEntryFragment);
}
