/*
 * Declares the method the fragment component implements to inject members into an
 * ExternalTransferFailureBottomSheet, and Hilt_ExternalTransferFailureBottomSheet.inject() calls
 * it after casting the fragment's component to this interface.
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.failure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalTransferFailureBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalTransferFailureBottomSheet_GeneratedInjector {
  void injectExternalTransferFailureBottomSheet(ExternalTransferFailureBottomSheet bottomSheet);
}
