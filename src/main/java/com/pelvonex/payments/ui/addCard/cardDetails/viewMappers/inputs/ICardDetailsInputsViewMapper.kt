/*
 * Declares four setters that each take a raw field value and the current Content and return the
 * updated Content; CardDetailsInputsViewMapper implements them.
 */
package com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.inputs

import com.pelvonex.payments.ui.addCard.cardDetails.CardDetailsState

internal interface ICardDetailsInputsViewMapper {
    fun withCardNumber(newValue: String, state: CardDetailsState.Content): CardDetailsState.Content
    fun withExpiryMonth(newValue: String, state: CardDetailsState.Content): CardDetailsState.Content
    fun withCardholderName(newValue: String, state: CardDetailsState.Content): CardDetailsState.Content
    fun withCvv(newValue: String, state: CardDetailsState.Content): CardDetailsState.Content
}
