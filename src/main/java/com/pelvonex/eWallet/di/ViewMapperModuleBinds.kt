/*
 * Hilt bindings for the view mappers used by the transaction history, transaction details and data
 * confirmation screens. Each screen receives its mapper through an interface, so the concrete
 * class can be swapped without touching the screen.
 */
package com.pelvonex.eWallet.di

import com.pelvonex.eWallet.ui.dataConfirmation.EWalletDataConfirmationViewMapper
import com.pelvonex.eWallet.ui.dataConfirmation.IEWalletDataConfirmationViewMapper
import com.pelvonex.eWallet.ui.transactionDetails.ITransactionDetailsViewMapper
import com.pelvonex.eWallet.ui.transactionDetails.TransactionDetailsViewMapper
import com.pelvonex.eWallet.ui.transactionHistory.ITransactionHistoryViewMapper
import com.pelvonex.eWallet.ui.transactionHistory.TransactionHistoryViewMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class ViewMapperModuleBinds {

    @Binds
    abstract fun bindTransactionHistoryViewMapper(mapper: TransactionHistoryViewMapper): ITransactionHistoryViewMapper

    @Binds
    abstract fun bindTransactionDetailsViewMapper(mapper: TransactionDetailsViewMapper): ITransactionDetailsViewMapper

    /**
     * Only one module may bind IEWalletDataConfirmationViewMapper. A second binding for the same
     * interface would make Hilt fail at build time with a duplicate binding error.
     */
    @Binds
    abstract fun bindEWalletDataConfirmationViewMapper(eWalletDataConfirmationViewMapper: EWalletDataConfirmationViewMapper): IEWalletDataConfirmationViewMapper
}
