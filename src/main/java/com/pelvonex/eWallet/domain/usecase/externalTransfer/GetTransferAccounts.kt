/*
 * Looks up transfer accounts for an IBAN through the repository's status lookup and returns that
 * result type unchanged.
 */
package com.pelvonex.eWallet.domain.usecase.externalTransfer

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class GetTransferAccounts @Inject constructor(private val eWalletRepository: IEWalletRepository) {

    suspend fun getTransferAccounts(iban: String) = eWalletRepository.getAccountByIbanStatus(iban)
}
