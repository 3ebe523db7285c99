/*
 * Result of checking a withdrawal amount; isValid is true only for VALID.
 */
package com.pelvonex.retirement.ui.payout.common

enum class WithdrawalInputState {
    VALID,
    INVALID_MORE_THAN_FREE_FUNDS,
    INVALID_MORE_THAN_ACCOUNT_VALUE,
    INVALID_EMPTY_INPUT;

    companion object {
        fun WithdrawalInputState.isValid() = this == VALID
    }
}
