/*
 * Implements OwnTransferProxyViewModel.Factory by forwarding to the delegate factory.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OwnTransferProxyViewModel_Factory_Impl implements OwnTransferProxyViewModel.Factory {
    private OwnTransferProxyViewModel_Factory delegateFactory;

    @Override
    public OwnTransferProxyViewModel create(String transferType, boolean showVirtualCurrency) {
        // create takes transferType first, while get takes showVirtualCurrency first, so the two
        // arguments swap order here.
        return this.delegateFactory.get(showVirtualCurrency, transferType);
    }
}
