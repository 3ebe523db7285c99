/*
 * Declares the hook that the fragment component implements, so Hilt_ExternalTransferFragment can
 * cast its component to this type and fill an ExternalTransferFragment's fields.
 */
package com.pelvonex.eWallet.ui.externalTransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalTransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalTransferFragment_GeneratedInjector {
  void inject(ExternalTransferFragment externalTransferFragment);
}
