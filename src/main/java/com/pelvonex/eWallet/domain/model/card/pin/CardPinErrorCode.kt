/*
 * Lists the reasons a card PIN operation can fail.
 */
package com.pelvonex.eWallet.domain.model.card.pin

enum class CardPinErrorCode {
    NOT_SET,
    PROVIDER_NOT_AVAILABLE,
    UNRECOGNIZED,
    BLOCKED_CUSTOMER
}
