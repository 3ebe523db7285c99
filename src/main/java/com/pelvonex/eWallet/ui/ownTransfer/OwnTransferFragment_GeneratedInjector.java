/*
 * Declares the entry point that the fragment component uses to inject an own-transfer fragment;
 * the fragment's base class calls inject once, on first attach.
 */
package com.pelvonex.eWallet.ui.ownTransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OwnTransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OwnTransferFragment_GeneratedInjector {
  void inject(OwnTransferFragment ownTransferFragment);
}
