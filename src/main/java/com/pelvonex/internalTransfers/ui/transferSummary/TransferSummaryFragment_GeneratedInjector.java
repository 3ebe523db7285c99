/*
 * Fragment-component entry point that the base fragment casts its component to, so it can inject
 * TransferSummaryFragment's members.
 */
package com.pelvonex.internalTransfers.ui.transferSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferSummaryFragment_GeneratedInjector {
  void injectTransferSummaryFragment(TransferSummaryFragment transferSummaryFragment);
}
