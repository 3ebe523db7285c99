/*
 * Declares the hook that the fragment component implements, so
 * Hilt_ChooseExternalTransferAccountFragment can cast its component to this type and inject a
 * ChooseExternalTransferAccountFragment's fields.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseExternalTransferAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseExternalTransferAccountFragment_GeneratedInjector {
  void inject(ChooseExternalTransferAccountFragment chooseExternalTransferAccountFragment);
}
