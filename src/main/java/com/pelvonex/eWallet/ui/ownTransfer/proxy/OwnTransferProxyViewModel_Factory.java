/*
 * Builds OwnTransferProxyViewModel from three injected dependencies plus two values the caller
 * supplies, showVirtualCurrency and transferType. OwnTransferProxyViewModel_Factory_Impl forwards
 * to get. newInstance only calls the constructor, in the order logger, dispatcher provider,
 * accounts use case, flag, transfer type.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy;

import com.pelvonex.eWallet.domain.usecase.ownTransfer.GetOwnTransferAccounts;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnTransferProxyViewModel_Factory {
    private Provider<GetOwnTransferAccounts> accountsProvider;
    private Provider<DispatcherProvider> dispatcherProviderProvider;
    private Provider<ILogger> loggerProvider;

    public OwnTransferProxyViewModel get(boolean showVirtualCurrency, String transferType) {
        // Every provider is read on each call, so whether two view models share a dependency
        // depends on how that provider is scoped.
        return OwnTransferProxyViewModel_Factory.newInstance(this.loggerProvider.get(), this.dispatcherProviderProvider.get(), this.accountsProvider.get(), showVirtualCurrency, transferType);
    }

    public static OwnTransferProxyViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider, GetOwnTransferAccounts accounts, boolean showVirtualCurrency, String transferType) {
        return new OwnTransferProxyViewModel(logger, dispatcherProvider, accounts, showVirtualCurrency, transferType);
    }
}
