/*
 * Fetches the customer's e-wallet status from the repository and returns it without any change.
 */
package com.pelvonex.eWallet.domain.usecase

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class GetCustomerStatus @Inject constructor(private val eWalletRepository: IEWalletRepository) {
    suspend fun getCustomerStatus() = eWalletRepository.getCustomerStatus()
}
