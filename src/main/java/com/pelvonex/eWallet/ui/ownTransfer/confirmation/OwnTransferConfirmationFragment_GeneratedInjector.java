/*
 * Declares the entry point through which the fragment component injects an
 * OwnTransferConfirmationFragment. Hilt_OwnTransferConfirmationFragment casts its component to
 * this type during attach.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OwnTransferConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OwnTransferConfirmationFragment_GeneratedInjector {
  void inject(OwnTransferConfirmationFragment ownTransferConfirmationFragment);
}
