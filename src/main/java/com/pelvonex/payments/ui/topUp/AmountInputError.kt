/*
 * Enumerates the error kinds that can be attached to amount input.
 */
package com.pelvonex.payments.ui.topUp

enum class AmountInputError {
    LimitAlreadyExceeded,
    HigherThanAvailableLimit,
    LowerThanMinimalAmount,
    HigherThanMaximalAmount,
    FieldRequired,
}
