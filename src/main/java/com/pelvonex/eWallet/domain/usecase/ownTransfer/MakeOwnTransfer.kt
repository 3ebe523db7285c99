package com.pelvonex.eWallet.domain.usecase.ownTransfer

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

internal class MakeOwnTransfer @Inject constructor(private val eWalletRepository: IEWalletRepository) {

    /**
     * The key is created on first use and kept for this instance. Every transfer made through one
     * instance sends the same key.
     */
    private val idempotencyKey: String by lazy { UUID.randomUUID().toString() }

    /**
     * interacts with the repository to execute a transfer between own accounts.
     *
     * @param sourceAccount - account from which transfer will be made
     * @param targetAccount - account that will receive money
     * @param amount - amount to be transferred
     */
    suspend fun makeTransfer(
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal,
    ) {
        // Failures propagate uncaught. A retry through the same instance reuses the same key.
        eWalletRepository.executeOwnTransfer(
            idempotencyKey,
            sourceAccount,
            targetAccount,
            amount
        )
    }
}
