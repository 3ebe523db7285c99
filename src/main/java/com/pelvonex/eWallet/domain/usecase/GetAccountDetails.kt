/*
 * Fetches one account's details by its numeric id straight from the repository, without extra
 * checks.
 */
package com.pelvonex.eWallet.domain.usecase

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class GetAccountDetails @Inject constructor(private val eWalletRepository: IEWalletRepository) {
    suspend fun getAccountDetails(id: Int) = eWalletRepository.getAccountDetails(id)
}
