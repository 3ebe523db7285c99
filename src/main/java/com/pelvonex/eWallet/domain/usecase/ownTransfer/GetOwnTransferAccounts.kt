package com.pelvonex.eWallet.domain.usecase.ownTransfer

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

/**
 * A null accountId is passed straight to the repository.
 */
internal class GetOwnTransferAccounts @Inject constructor(private val repository: IEWalletRepository) {

    /**
     * interacts with the repository to get available in between transfer accounts.
     *
     * @param accountId - optional account ID
     * @return list of accounts
     */
    suspend fun getAccounts(accountId: Int?) =
        repository.getOwnTransferAccounts(accountId)
}
