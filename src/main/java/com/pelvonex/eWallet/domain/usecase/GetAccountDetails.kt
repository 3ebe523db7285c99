package com.pelvonex.eWallet.domain.usecase

import com.pelvonex.eWallet.domain.repository.IEWalletRepository

/**
 * Pass-through; id is forwarded as given, without validation.
 */
class GetAccountDetails(private val eWalletRepository: IEWalletRepository) {
    suspend fun getAccountDetails(id: Int) = eWalletRepository.getAccountDetails(id)
}
