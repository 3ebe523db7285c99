/*
 * Runs an FX exchange through the repository, attaching an idempotency key that each instance
 * creates once.
 */
package com.pelvonex.eWallet.domain.usecase.fx

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

import java.util.UUID

class MakeFx @Inject constructor(private val repository: IEWalletRepository) {

    /**
     * Created on first use and then kept, so every makeFx call on one instance sends the same key;
     * a new key needs a new instance.
     */
    private val idempotencyKey: String by lazy { UUID.randomUUID().toString() }

    suspend fun makeFx(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        fixedSide: FixedSide
    ) {
        repository.executeFxExchange(
            sourceAccount = sourceAccount,
            targetAccount = targetAccount,
            calculationId = calculationId,
            idempotencyKey = idempotencyKey,
            fixedSide = fixedSide
        )
    }
}
