/*
 * Validation failures for a card number: empty, invalid or unverified.
 */
package com.pelvonex.payments.ui.model.cardInput

enum class CardNumberInputError {
    FieldRequired,
    InvalidCardNumber,
    UnverifiedCardNumber,
}
