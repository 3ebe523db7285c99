/*
 * Sends one external transfer by passing its idempotency key, recipient, amount, source account
 * and title unchanged to the repository.
 */
package com.pelvonex.eWallet.domain.usecase.externalTransfer

import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import com.pelvonex.eWallet.exception.ExternalTransferException

import java.math.BigDecimal
import javax.inject.Inject

class ExternalTransfer @Inject constructor(private val eWalletRepository: IEWalletRepository) {
    /**
     * The annotation only declares ExternalTransferException for Java callers; nothing here
     * catches or maps it, so repository failures propagate.
     */
    @Throws(ExternalTransferException::class)
    suspend fun transfer(
        idempotencyKey: String,
        recipient: Recipient,
        amount: BigDecimal,
        sourceAccount: TransferAccount,
        title: String
    ) {
        eWalletRepository.sendExternalTransfer(idempotencyKey, recipient, amount, sourceAccount, title)
    }
}
