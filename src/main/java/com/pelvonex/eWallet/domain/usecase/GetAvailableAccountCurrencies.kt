/*
 * Passes the repository's list of currencies available for new accounts through to callers
 * unchanged.
 */
package com.pelvonex.eWallet.domain.usecase

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class GetAvailableAccountCurrencies @Inject constructor(private val eWalletRepository: IEWalletRepository) {
    suspend fun getAvailableAccountCurrencies() =
        eWalletRepository.getAvailableAccountCurrencies()
}
