package com.pelvonex.eWallet.exception.card

import com.pelvonex.eWallet.domain.model.card.CardDetailsErrorCode

/**
 * Callers branch on errorCode rather than parsing the message.
 */
internal class CardDetailsException(
    message: String,
    val errorCode: CardDetailsErrorCode,
) : Exception(message)
