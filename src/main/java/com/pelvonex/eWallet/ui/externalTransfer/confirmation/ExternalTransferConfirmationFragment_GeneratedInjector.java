/*
 * Declares the Hilt entry point in the fragment component that the confirmation fragment's base
 * class uses to fill its injectable fields.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ExternalTransferConfirmationFragment.class
)
public interface ExternalTransferConfirmationFragment_GeneratedInjector {
  // Hilt_ExternalTransferConfirmationFragment.inject calls this at most once per fragment instance
  // and passes itself cast to the concrete fragment type.
  void inject(ExternalTransferConfirmationFragment externalTransferConfirmationFragmentCompose);
}
