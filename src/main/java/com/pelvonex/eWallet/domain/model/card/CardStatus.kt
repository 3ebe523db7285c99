/*
 * Enumerates five card states: ACTIVE, INACTIVE and FROZEN, plus NOT_SET and UNRECOGNIZED.
 */
package com.pelvonex.eWallet.domain.model.card

enum class CardStatus {
    NOT_SET,
    ACTIVE,
    INACTIVE,
    FROZEN,
    UNRECOGNIZED
}
