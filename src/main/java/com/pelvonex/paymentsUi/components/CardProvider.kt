package com.pelvonex.paymentsUi.components

/**
 * Card schemes a card logo is shown for; UNRECOGNIZED gets the generic card image.
 */
enum class CardProvider {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    MAESTRO,
    JCB,
    DINERS_CLUB,
    UNRECOGNIZED,
}
