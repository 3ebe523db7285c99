package com.pelvonex.eWallet.exception.card

import com.pelvonex.eWallet.domain.model.card.CardCreateErrorCode

/**
 * Callers branch on errorCode rather than parsing the message.
 */
internal class CardCreateException(
    message: String,
    val errorCode: CardCreateErrorCode,
) : Exception(message)
