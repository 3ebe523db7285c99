package com.pelvonex.eWallet.domain.usecase.externalTransfer

import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class ValidateIban(private val eWalletRepository: IEWalletRepository) {

    /**
     * Validation is a repository lookup by IBAN. There is no local format check.
     */
    suspend fun validate(iban: String) = eWalletRepository.getAccountByIban(iban)
}
