package com.pelvonex.eWallet.domain.usecase.externalTransfer

import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class GetTransferAccounts(private val eWalletRepository: IEWalletRepository) {

    /**
     * The IBAN is passed unchanged to the repository status lookup.
     */
    suspend fun getTransferAccounts(iban: String) = eWalletRepository.getAccountByIbanStatus(iban)
}
