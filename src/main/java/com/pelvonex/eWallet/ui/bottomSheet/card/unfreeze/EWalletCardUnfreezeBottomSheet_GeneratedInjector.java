/*
 * Hilt entry point installed in the fragment component; its single inject method fills the
 * injected members of an EWalletCardUnfreezeBottomSheet and is called from
 * Hilt_EWalletCardUnfreezeBottomSheet.injectOnce.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.unfreeze;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EWalletCardUnfreezeBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletCardUnfreezeBottomSheet_GeneratedInjector {
  void inject(EWalletCardUnfreezeBottomSheet eWalletCardUnfreezeBottomSheet);
}
