/*
 * Hilt entry point in the fragment component whose inject fills the card freeze sheet's injected
 * fields; Hilt_EWalletCardFreezeBottomSheet calls it once on attach.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.freeze;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EWalletCardFreezeBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletCardFreezeBottomSheet_GeneratedInjector {
  void inject(EWalletCardFreezeBottomSheet eWalletCardFreezeBottomSheet);
}
