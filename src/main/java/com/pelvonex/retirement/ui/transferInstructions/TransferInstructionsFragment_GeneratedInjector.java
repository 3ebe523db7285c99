/*
 * Entry point, installed in the fragment component, whose inject method
 * Hilt_TransferInstructionsFragment calls after casting its component, to fill the fragment's
 * injected fields.
 */
package com.pelvonex.retirement.ui.transferInstructions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferInstructionsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TransferInstructionsFragment_GeneratedInjector {
  void inject(TransferInstructionsFragment transferInstructionsFragment);
}
