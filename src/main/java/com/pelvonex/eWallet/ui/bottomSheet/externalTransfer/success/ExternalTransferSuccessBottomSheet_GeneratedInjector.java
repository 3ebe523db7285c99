/*
 * Declares the hook that the fragment component uses to fill the injected fields of
 * ExternalTransferSuccessBottomSheet. The base class casts its component to this interface and
 * calls it from inject().
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExternalTransferSuccessBottomSheet.class
)
public interface ExternalTransferSuccessBottomSheet_GeneratedInjector {
  void injectExternalTransferSuccessBottomSheet(
      ExternalTransferSuccessBottomSheet externalTransferSuccessBottomSheet);
}
