/*
 * Builds TransactionDetailsViewModel from four injected dependencies plus four values the caller
 * supplies: reference, description, logo and booking side.
 * TransactionDetailsViewModel_Factory_Impl forwards those values to get. get reads each provider
 * on every call and hands everything to newInstance, which only calls the constructor.
 */
package com.pelvonex.eWallet.ui.transactionDetails;

import com.pelvonex.eWallet.domain.model.transactions.BookingSide;
import com.pelvonex.eWallet.domain.usecase.transactions.TransactionsUseCase;
import com.pelvonex.eWallet.ui.common.classes.Logo;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionDetailsViewModel_Factory {
    private Provider<DispatcherProvider> dispatcherProviderProvider;
    private Provider<ILogger> loggerProvider;
    private Provider<ITransactionDetailsViewMapper> mapperProvider;
    private Provider<TransactionsUseCase> transactionsUseCaseProvider;

    public TransactionDetailsViewModel get(String reference, String description, Logo logo, BookingSide side) {
        // The order must match the constructor: logger, dispatcher provider and use case first,
        // then the four caller values, with the mapper last. reference and description are both
        // String, so swapping them would still compile and would silently mix up the two values.
        return TransactionDetailsViewModel_Factory.newInstance(this.loggerProvider.get(), this.dispatcherProviderProvider.get(), this.transactionsUseCaseProvider.get(), reference, description, logo, side, this.mapperProvider.get());
    }

    public static TransactionDetailsViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider, TransactionsUseCase transactionsUseCase, String reference, String description, Logo logo, BookingSide side, ITransactionDetailsViewMapper mapper) {
        return new TransactionDetailsViewModel(logger, dispatcherProvider, transactionsUseCase, reference, description, logo, side, mapper);
    }
}
