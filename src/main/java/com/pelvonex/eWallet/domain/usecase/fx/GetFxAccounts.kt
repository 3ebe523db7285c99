package com.pelvonex.eWallet.domain.usecase.fx

import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class GetFxAccounts(private val repository: IEWalletRepository) {

    /**
     * A null id is passed through, and the repository decides which account to load.
     */
    suspend fun getFxAccounts(initialAccountId: Int?) = repository.loadInitialAccount(initialAccountId)
}
