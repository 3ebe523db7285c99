/*
 * Declares the fragment-component entry point that injects EWalletCardCreateErrorBottomSheet.
 * Hilt_EWalletCardCreateErrorBottomSheet casts its component to this interface when it first
 * attaches.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EWalletCardCreateErrorBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletCardCreateErrorBottomSheet_GeneratedInjector {
  void injectEWalletCardCreateErrorBottomSheet(
      EWalletCardCreateErrorBottomSheet eWalletCardCreateErrorBottomSheet);
}
