/*
 * Checks an IBAN by delegating to the repository; this class holds no validation rules of its own.
 */
package com.pelvonex.eWallet.domain.usecase.externalTransfer

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class ValidateIban @Inject constructor(private val eWalletRepository: IEWalletRepository) {

    suspend fun validate(iban: String) = eWalletRepository.validateIban(iban)
}
