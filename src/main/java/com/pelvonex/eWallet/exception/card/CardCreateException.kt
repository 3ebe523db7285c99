package com.pelvonex.eWallet.exception.card

import com.pelvonex.eWallet.domain.model.card.CardCreateErrorCode

/**
 * Callers branch on code rather than parsing the message.
 */
internal class CardCreateException(
    message: String,
    val code: CardCreateErrorCode,
) : Exception(message)
