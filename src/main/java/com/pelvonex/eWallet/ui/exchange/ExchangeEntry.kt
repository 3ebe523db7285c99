/*
 * Describes how the exchange screen was opened and which two accounts it starts with. It is
 * Parcelable so it can be passed as an argument. One variant builds both balances from
 * own-transfer targets, and the other returns the accounts it was given.
 */
package com.pelvonex.eWallet.ui.exchange

import android.os.Parcelable
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

sealed interface ExchangeEntry : Parcelable {
    val accountFrom: FxAccountBalance
    val accountTo: FxAccountBalance

    @Parcelize
    data class FromOwnTransfer(
        val accountsMap: OwnTransferAccountsMap,
        val initialAccountFromTarget: OwnTransferTarget,
        val initialAccountToTarget: OwnTransferTarget,
        val fromDeposit: Boolean,
    ) : ExchangeEntry {
        /**
         * The limits come from the other target: the source balance gets the to-target's min and
         * max transfer amounts from the source account.
         */
        override val accountFrom: FxAccountBalance
            get() = initialAccountFromTarget.buildBalance(
                minFxAmount = initialAccountToTarget.minTransferAmountFromSourceAccount,
                maxFxAmount = initialAccountToTarget.maxTransferAmountFromSourceAccount,
            )
        /**
         * Mirrors accountFrom, taking its limits from the from-target. Both getters build a new
         * balance on each read.
         */
        override val accountTo: FxAccountBalance
            get() = initialAccountToTarget.buildBalance(
                minFxAmount = initialAccountFromTarget.minTransferAmountFromSourceAccount,
                maxFxAmount = initialAccountFromTarget.maxTransferAmountFromSourceAccount,
            )

        /**
         * Copies id, currency and balance from the target's account; only the limits come from the
         * caller.
         */
        private fun OwnTransferTarget.buildBalance(
            minFxAmount: BigDecimal,
            maxFxAmount: BigDecimal,
        ): FxAccountBalance = FxAccountBalance(
            id = targetAccount.accountId,
            currency = targetAccount.currency,
            balance = targetAccount.balance,
            minFxAmount = minFxAmount,
            maxFxAmount = maxFxAmount,
        )
    }

    @Parcelize
    data class FromExchangeProxy(
        val accountBalances: List<FxAccountBalance>,
        private val initialAccountFrom: FxAccountBalance,
        private val initialAccountTo: FxAccountBalance,
    ) : ExchangeEntry {
        /**
         * Returned unchanged; accountBalances plays no part in either getter.
         */
        override val accountFrom: FxAccountBalance
            get() = initialAccountFrom
        override val accountTo: FxAccountBalance
            get() = initialAccountTo
    }
}
