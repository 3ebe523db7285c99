/*
 * Exception pairing its message with a CardPinErrorCode for handlers to branch on.
 */
package com.pelvonex.eWallet.exception.pin

import com.pelvonex.eWallet.domain.model.card.pin.CardPinErrorCode

internal class CardPinException(message: String, val errorCode: CardPinErrorCode) :
    Exception(message)
