/*
 * Declares the hook that the fragment component uses to inject OwnTransferFailureBottomSheet. The
 * base class reaches it by casting generatedComponent() to this interface.
 */
package com.pelvonex.eWallet.ui.bottomSheet.ownTransfer.failure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OwnTransferFailureBottomSheet.class
)
public interface OwnTransferFailureBottomSheet_GeneratedInjector {
  void injectOwnTransferFailureBottomSheet(OwnTransferFailureBottomSheet ownTransferFailureBottomSheet);
}
