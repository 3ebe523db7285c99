/*
 * Declares the hook that the fragment component uses to fill the injected fields of
 * OwnTransferSuccessBottomSheet. It is called once, from the base class's inject().
 */
package com.pelvonex.eWallet.ui.bottomSheet.ownTransfer.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OwnTransferSuccessBottomSheet.class
)
public interface OwnTransferSuccessBottomSheet_GeneratedInjector {
  void injectOwnTransferSuccessBottomSheet(
      OwnTransferSuccessBottomSheet ownTransferSuccessBottomSheet);
}
