/*
 * Central Hilt bindings for eWallet business logic in the singleton component. Each method maps an
 * interface to its concrete class: enablement check, transactions, card, Google Wallet bottom
 * sheet, request factory, service provider and own-transfer executor. Callers depend only on the
 * interfaces. Each implementation must be obtainable by Hilt, since @Binds adds no construction
 * code.
 */
package com.pelvonex.eWallet.di

import com.pelvonex.eWallet.data.requestFactory.EWalletRequestFactory
import com.pelvonex.eWallet.data.requestFactory.IEWalletRequestFactory
import com.pelvonex.eWallet.data.service.EWalletServiceProvider
import com.pelvonex.eWallet.data.service.IEWalletServiceProvider
import com.pelvonex.eWallet.domain.usecase.IsEWalletEnabledUseCase
import com.pelvonex.eWallet.domain.usecase.addToGoogleWallet.GoogleWalletBottomSheetUseCase
import com.pelvonex.eWallet.domain.usecase.addToGoogleWallet.IGoogleWalletBottomSheetUseCase
import com.pelvonex.eWallet.domain.usecase.card.CardUseCase
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.domain.usecase.transactions.ITransactionsUseCase
import com.pelvonex.eWallet.domain.usecase.transactions.TransactionsUseCase
import com.pelvonex.eWallet.ui.ownTransfer.executor.IOwnTransferRequestExecutor
import com.pelvonex.eWallet.ui.ownTransfer.executor.OwnTransferRequestExecutor
import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class UseCaseModuleBinds {
    /**
     * The interface comes from the featuresenabled package, so code that knows only
     * IIsEWalletEnabledUseCase still gets this module's implementation.
     */
    @Binds
    abstract fun bindIsEWalletEnabledUseCase(isEWalletEnabledUseCase: IsEWalletEnabledUseCase): IIsEWalletEnabledUseCase

    @Binds
    abstract fun bindTransactionsUseCase(transactionsUseCase: TransactionsUseCase): ITransactionsUseCase

    @Binds
    abstract fun bindCardUseCase(cardUseCase: CardUseCase): ICardUseCase

    /**
     * Injecting IGoogleWalletBottomSheetUseCase yields GoogleWalletBottomSheetUseCase. Presumably
     * it works with the bottom-sheet DataStore provided elsewhere in this module.
     */
    @Binds
    abstract fun bindGoogleWalletBottomSheetUseCase(googleWalletBottomSheetUseCase: GoogleWalletBottomSheetUseCase): IGoogleWalletBottomSheetUseCase

    @Binds
    abstract fun bindEWalletRequestFactory(eWalletRequestFactory: EWalletRequestFactory): IEWalletRequestFactory

    /**
     * IEWalletServiceProvider resolves here; the EWalletServiceConfig binding in
     * DataProviderModuleBinds covers the related gRPC config type.
     */
    @Binds
    abstract fun bindEWalletServiceProvider(eWalletServiceProvider: EWalletServiceProvider): IEWalletServiceProvider

    /**
     * This binding is for a UI-layer executor but lives among use cases. Hilt resolves it the same
     * way whichever module declares it.
     */
    @Binds
    abstract fun bindOwnTransferRequestExecutor(ownTransferRequestExecutor: OwnTransferRequestExecutor): IOwnTransferRequestExecutor
}
