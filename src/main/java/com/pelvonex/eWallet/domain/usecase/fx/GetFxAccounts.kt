/*
 * Fetches FX accounts from the repository, forwarding the optional initial account id, which may
 * be null.
 */
package com.pelvonex.eWallet.domain.usecase.fx

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class GetFxAccounts @Inject constructor(private val repository: IEWalletRepository) {

    suspend fun getFxAccounts(initialAccountId: Int?) = repository.getFxAccounts(initialAccountId)
}
