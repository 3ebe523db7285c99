/*
 * Enumerates the four error codes used for card details outcomes.
 */
package com.pelvonex.eWallet.domain.model.card

enum class CardDetailsErrorCode {
    NOT_SET,
    NO_CARD,
    UNRECOGNIZED,
    BLOCKED_CUSTOMER
}
