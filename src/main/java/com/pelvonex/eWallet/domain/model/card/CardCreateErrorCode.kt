/*
 * Enumerates the eight error codes used for card creation outcomes.
 */
package com.pelvonex.eWallet.domain.model.card

enum class CardCreateErrorCode {
    NOT_SET,
    CARD_ALREADY_EXISTS,
    BAD_REQUEST,
    PROVIDER_ERROR,
    CREATION_LIMIT_REACHED,
    PROVIDER_NOT_AVAILABLE,
    UNRECOGNIZED,
    BLOCKED_CUSTOMER
}
