/*
 * Enumerates card errors; a new constant forces updates to exhaustive when expressions.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

enum class CardErrorCode {
    NOT_SET,
    INVALID_CDB_ID,
    INVALID_CARD_ID,
    CARD_LIMIT_EXCEEDED,
    UNRECOGNIZED
}
