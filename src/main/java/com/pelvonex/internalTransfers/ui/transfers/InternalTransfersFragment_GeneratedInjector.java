/*
 * Declares the entry point, installed in the fragment component, whose inject method supplies an
 * InternalTransfersFragment with its dependencies; Hilt_InternalTransfersFragment.inject calls it.
 */
package com.pelvonex.internalTransfers.ui.transfers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InternalTransfersFragment.class)
@GeneratedEntryPoint
public interface InternalTransfersFragment_GeneratedInjector {
    void inject(InternalTransfersFragment fragment);
}
