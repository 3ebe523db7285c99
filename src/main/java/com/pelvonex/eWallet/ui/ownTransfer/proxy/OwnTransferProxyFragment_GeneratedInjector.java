/*
 * Entry point installed in the fragment component; Hilt_OwnTransferProxyFragment.inject casts the
 * component to this type and calls inject to fill the fragment's members.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OwnTransferProxyFragment.class)
public interface OwnTransferProxyFragment_GeneratedInjector {
    void inject(OwnTransferProxyFragment fragment);
}
