/*
 * Lists the possible results of validating the entered amount; each constant selects its own
 * helper message in buildSummaryText.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

@Suppress("MagicNumber")
enum class ReturnInputState {
    VALID,
    INVALID_LESS_THAN_MIN_PARTIAL_RETURN,
    INVALID_MORE_THAN_FREE_FUNDS,
    INVALID_MORE_THAN_ACCOUNT_VALUE,
    INVALID_MORE_THAN_MAX_PARTIAL_RETURN,
    INVALID_EMPTY_INPUT;

    companion object {
        /**
         * Declared inside the companion, so callers outside must import it from there.
         */
        fun ReturnInputState.isValid() = this == VALID
    }
}
