/*
 * Three error kinds that an order confirmation can be marked with.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationerror.model

enum class ConfirmationErrorType {
    LOW_AMOUNT,
    AMOUNT_UNAVAILABLE,
    GENERAL,
}
