/*
 * Declares the entry point through which the fragment component fills a
 * ChooseOwnTransferAccountFragment's injected members. Hilt_ChooseOwnTransferAccountFragment casts
 * its component to this type and calls inject on attach.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseOwnTransferAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseOwnTransferAccountFragment_GeneratedInjector {
  void inject(ChooseOwnTransferAccountFragment chooseOwnTransferAccountFragment);
}
