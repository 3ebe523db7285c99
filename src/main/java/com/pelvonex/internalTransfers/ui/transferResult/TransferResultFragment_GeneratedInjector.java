/*
 * Entry point in the fragment component; the base fragment casts its component to this type to
 * inject TransferResultFragment's members.
 */
package com.pelvonex.internalTransfers.ui.transferResult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferResultFragment_GeneratedInjector {
  void injectTransferResultFragment(TransferResultFragment transferResultFragment);
}
