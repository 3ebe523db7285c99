/*
 * Names each reason the withdrawal amount input can be rejected for.
 */
package com.pelvonex.withdrawals.ui.withdrawal

enum class AmountInputError {
    FreeFundsTooLow,
    AmountTooLowToWithdraw,
    AmountTooHighToWithdraw,
    NoFreeFunds,
    FieldRequired,
    ZeroAmount,
    TotalAmountWithFeeExceedsFreeFunds
}
