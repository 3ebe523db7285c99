/*
 * Validation failures for the CVV field: empty or badly formatted.
 */
package com.pelvonex.payments.ui.model.cardInput

internal enum class CvvInputError {
    FieldRequired,
    InvalidFormat
}
