/*
 * Hilt entry point in the fragment component whose inject fills the card details sheet's injected
 * fields; Hilt_EWalletCardDetailsBottomSheet calls it once on attach.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EWalletCardDetailsBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletCardDetailsBottomSheet_GeneratedInjector {
  void inject(EWalletCardDetailsBottomSheet eWalletCardDetailsBottomSheet);
}
