package com.pelvonex.eWallet.domain.usecase

import com.pelvonex.eWallet.domain.repository.IEWalletRepository

/**
 * Pass-through; any repository error reaches the caller unchanged.
 */
class GetCustomerStatus(private val eWalletRepository: IEWalletRepository) {
    suspend fun getCustomerStatus() = eWalletRepository.getCustomerStatus()
}
