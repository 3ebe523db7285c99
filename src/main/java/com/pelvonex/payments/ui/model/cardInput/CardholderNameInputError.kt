/*
 * Validation failures for the cardholder name, including a missing surname.
 */
package com.pelvonex.payments.ui.model.cardInput

internal enum class CardholderNameInputError {
    FieldRequired,
    InvalidFormat,
    NameMustIncludeNameAndSurname
}
