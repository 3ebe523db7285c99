/*
 * Validation failures for the expiry date: empty, expired or malformed.
 */
package com.pelvonex.payments.ui.model.cardInput

internal enum class ExpiryDateInputError {
    FieldRequired,
    ProvidedDateIsExpired,
    InvalidFormat
}
