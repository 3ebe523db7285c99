/*
 * Hilt entry point installed in the fragment component; its single inject method fills the
 * injected members of an EWalletCardUnfreezeErrorBottomSheet and is called from
 * Hilt_EWalletCardUnfreezeErrorBottomSheet.injectOnce.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.unfreeze;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EWalletCardUnfreezeErrorBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletCardUnfreezeErrorBottomSheet_GeneratedInjector {
  void inject(EWalletCardUnfreezeErrorBottomSheet eWalletCardUnfreezeErrorBottomSheet);
}
