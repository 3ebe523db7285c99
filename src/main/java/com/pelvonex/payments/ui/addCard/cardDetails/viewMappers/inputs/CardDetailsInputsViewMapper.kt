/*
 * Stores raw input text for each card field in a Content copy, with extra handling for the card
 * number and expiry date. Entering a card number also updates the detected provider. Entering an
 * expiry month can reset the stored value instead of accepting the new text.
 */
package com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.inputs

import javax.inject.Inject
import com.pelvonex.payments.domain.usecase.common.GetCardProviderLogo
import com.pelvonex.payments.ui.addCard.cardDetails.CardDetailsState

internal class CardDetailsInputsViewMapper @Inject constructor(
    private val getCardProviderLogo: GetCardProviderLogo
) : ICardDetailsInputsViewMapper {

    /**
     * The provider is detected again from the full new value on every change, so it follows edits
     * and deletions.
     */
    override fun withCardNumber(newValue: String, state: CardDetailsState.Content): CardDetailsState.Content {
        return state.copy(
            cardNumberValue = newValue,
            cardProvider = getCardProviderLogo.detectCardProvider(newValue)
        )
    }

    override fun withExpiryMonth(newValue: String, state: CardDetailsState.Content): CardDetailsState.Content {
        val isExpiryDateComplete = state.expiryDateValue.length == 2

        // The && short-circuit means isSingleDigitMonth parses the value only when it is two
        // characters long. For example, stored "05" with new value "7" gives "", and the "7" is
        // dropped; stored "12" with new value "1" gives "1".
        return if (isExpiryDateComplete && isSingleDigitMonth(state, newValue)) {
            // A single character typed over a zero-padded month starts the value over
            state.copy(expiryDateValue = "")
        } else {
            state.copy(expiryDateValue = newValue)
        }
    }

    override fun withCardholderName(newValue: String, state: CardDetailsState.Content) = state.copy(
        cardholderNameValue = newValue
    )

    override fun withCvv(newValue: String, state: CardDetailsState.Content) = state.copy(
        cvvValue = newValue
    )

    /**
     * "00" through "09" parse to less than 10, so only a zero-padded month combined with one typed
     * character counts.
     */
    private fun isSingleDigitMonth(state: CardDetailsState.Content, newValue: String): Boolean {
        return Integer.parseInt(state.expiryDateValue).let { value ->
            value < 10 && newValue.length == 1
        }
    }
}
