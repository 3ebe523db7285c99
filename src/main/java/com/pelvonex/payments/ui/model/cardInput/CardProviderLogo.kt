/*
 * Card brands that have a logo, plus a catch-all Other.
 */
package com.pelvonex.payments.ui.model.cardInput

internal enum class CardProviderLogo {
    Visa,
    Mastercard,
    Amex,
    Maestro,
    DinnersClub,
    Jcb,
    Other
}
