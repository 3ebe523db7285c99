/*
 * Fragment-component entry point whose inject fills the delete bottom sheet's fields.
 * Hilt_EWalletCardDeleteBottomSheet calls it at most once, on attach.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EWalletCardDeleteBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletCardDeleteBottomSheet_GeneratedInjector {
  void inject(EWalletCardDeleteBottomSheet eWalletCardDeleteBottomSheet);
}
