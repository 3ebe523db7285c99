/*
 * Kinds of error the order confirmation can end in.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationerror.model

enum class ConfirmationErrorType {
    LOW_AMOUNT,
    AMOUNT_UNAVAILABLE,
    GENERAL,
    UNKNOWN,
}
