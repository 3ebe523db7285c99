/*
 * Declares the single method through which the fragment component fills EWalletCardFragment's
 * injected members; Hilt_EWalletCardFragment calls it from inject() after casting its component to
 * this type.
 */
package com.pelvonex.eWallet.ui.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects EWalletCardFragment. */
@OriginatingElement(topLevelClass = EWalletCardFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EWalletCardFragment_GeneratedInjector {
  void injectEWalletCardFragment(EWalletCardFragment eWalletCardFragment);
}
