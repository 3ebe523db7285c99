/*
 * Classifies a typed withdrawal amount as empty, over the account value, over free funds or valid,
 * comparing it against the figures in PayoutDataState.
 */
package com.pelvonex.retirement.ui.payout.common

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isEqualTo
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import java.math.BigDecimal

class ValidateWithdrawalInput @Inject constructor() {
    fun validateInput(input: String, payoutDataState: PayoutDataState): WithdrawalInputState {
        // Trailing dots are trimmed first, so a half-typed amount such as "12." is read as "12".
        val inputAmount = input.trimEnd('.').parseDecimalOrZero()

        val payoutData = payoutDataState.toPayoutData()

        return when {
            inputAmount.isEqualTo(BigDecimal.ZERO) -> {
                if (input.isNotEmpty()) WithdrawalInputState.VALID
                else WithdrawalInputState.INVALID_EMPTY_INPUT
            }
            // The account value is checked before free funds, so an amount above both reports
            // INVALID_MORE_THAN_ACCOUNT_VALUE.
            inputAmount > payoutData.accountValue -> WithdrawalInputState.INVALID_MORE_THAN_ACCOUNT_VALUE
            inputAmount > payoutData.freeFunds -> WithdrawalInputState.INVALID_MORE_THAN_FREE_FUNDS
            else -> WithdrawalInputState.VALID
        }
    }
}
