/*
 * Builds InternalTransfersViewModel from one caller-supplied InternalTransfersValues plus nine
 * dependencies taken from the graph. It does not implement Factory, because a no-argument get
 * cannot supply the runtime values. InternalTransfersViewModel_IFactory_Impl calls get(values);
 * that method reads every provider and hands everything to newInstance, which is the only place
 * the constructor is called.
 */
package com.pelvonex.internalTransfers.ui.transfers;

import com.pelvonex.internalTransfers.domain.usecase.GetCurrencyExchangeRate;
import com.pelvonex.internalTransfers.domain.usecase.GetCurrentAccount;
import com.pelvonex.internalTransfers.domain.usecase.GetTradingAccounts;
import com.pelvonex.internalTransfers.domain.usecase.GetTransferState;
import com.pelvonex.internalTransfers.domain.usecase.IShouldShowFriendlyReminderUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalTransfersViewModel_Factory {
    /**
     * The nine providers are stored as given and are only read inside get, one value each per
     * call.
     */
    private final Provider<GetTradingAccounts> accountsProvider;

    private final Provider<GetCurrentAccount> currentAccountProvider;

    private final Provider<GetCurrencyExchangeRate> exchangeRateProvider;

    private final Provider<IInternalTransfersViewMapper> viewMapperProvider;

    private final Provider<IShouldShowFriendlyReminderUseCase> reminderUseCaseProvider;

    private final Provider<IRemoteConfigurationUseCase> remoteConfigProvider;

    private final Provider<GetTransferState> transferStateProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<ILogger> loggerProvider;

    /**
     * Storing the providers without calling them keeps resolution lazy, so nothing is created
     * until a view model is requested.
     */
    public InternalTransfersViewModel_Factory(Provider<GetTradingAccounts> accountsProvider,
            Provider<GetCurrentAccount> currentAccountProvider,
            Provider<GetCurrencyExchangeRate> exchangeRateProvider,
            Provider<IInternalTransfersViewMapper> viewMapperProvider,
            Provider<IShouldShowFriendlyReminderUseCase> reminderUseCaseProvider,
            Provider<IRemoteConfigurationUseCase> remoteConfigProvider,
            Provider<GetTransferState> transferStateProvider,
            Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
        this.accountsProvider = accountsProvider;
        this.currentAccountProvider = currentAccountProvider;
        this.exchangeRateProvider = exchangeRateProvider;
        this.viewMapperProvider = viewMapperProvider;
        this.reminderUseCaseProvider = reminderUseCaseProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.transferStateProvider = transferStateProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * The runtime values go first, then one value from each provider; whether those values are new
     * objects or shared ones depends on how each provider is bound.
     */
    public InternalTransfersViewModel get(InternalTransfersValues values) {
        return newInstance(values, accountsProvider.get(), currentAccountProvider.get(), exchangeRateProvider.get(), viewMapperProvider.get(), reminderUseCaseProvider.get(), remoteConfigProvider.get(), transferStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
    }

    /**
     * Parameter order mirrors the view model constructor exactly; because every type differs, a
     * mismatch fails to compile rather than mixing up arguments.
     */
    public static InternalTransfersViewModel newInstance(InternalTransfersValues args,
            GetTradingAccounts accounts, GetCurrentAccount currentAccount,
            GetCurrencyExchangeRate exchangeRateUseCase, IInternalTransfersViewMapper viewMapper,
            IShouldShowFriendlyReminderUseCase reminderUseCase,
            IRemoteConfigurationUseCase remoteConfigUseCase, GetTransferState transferState,
            DispatcherProvider dispatcherProvider, ILogger logger) {
        return new InternalTransfersViewModel(args, accounts, currentAccount, exchangeRateUseCase, viewMapper, reminderUseCase, remoteConfigUseCase, transferState, dispatcherProvider, logger);
    }
}
