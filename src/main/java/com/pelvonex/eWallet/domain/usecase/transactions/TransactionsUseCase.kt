package com.pelvonex.eWallet.domain.usecase.transactions

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

/**
 * Each method delegates to one repository call, with no caching or error mapping.
 */
internal class TransactionsUseCase @Inject constructor(private val eWalletRepository: IEWalletRepository)
    : ITransactionsUseCase {

    /**
     * interacts with transaction API in order to get scoped the list of transactions,
     * along with pagination metadata
     *
     * @param token - token passed to the repository
     * @param scope - pagination attributes (size and page)
     * @return list of transactions along with pagination metadata
     */
    override suspend fun fetchTransactions(token: String, scope: Scope) =
        eWalletRepository.getCardRecentTransactions(token, scope)

    /**
     * interacts with transaction API in order to get details related (scoped) with
     * all the accounts available
     *
     * @param scope - pagination attributes (size and page)
     * @return list of AllAccountTransactions
     */
    override suspend fun fetchScopedTransactions(scope: Scope) =
        eWalletRepository.getRecentTransactions(scope)

    /**
     * interacts with transaction API in order to get single transaction details based on
     * given reference
     *
     * @param reference - transaction reference
     * @return single transaction attributes
     */
    suspend fun getTransactionByReference(reference: String) =
        eWalletRepository.getTransactionDetails(reference)
}
