/*
 * Declares the state transforms on CardDetailsState.Content for moving focus, clearing errors,
 * validating one field and validating the whole form; CardDetailsErrorsViewMapper is the
 * implementation shown.
 */
package com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.errors

import com.pelvonex.payments.ui.addCard.cardDetails.CardDetailsState

internal interface ICardDetailsErrorsViewMapper {
    fun markErrorsVisible(state: CardDetailsState.Content): CardDetailsState.Content

    fun focusCvv(state: CardDetailsState.Content): CardDetailsState.Content
    fun focusExpiryDate(state: CardDetailsState.Content): CardDetailsState.Content
    fun focusCardholderName(state: CardDetailsState.Content): CardDetailsState.Content
    fun clearCvvError(state: CardDetailsState.Content): CardDetailsState.Content

    fun clearAllErrors(state: CardDetailsState.Content): CardDetailsState.Content
    fun revalidateCardNumber(state: CardDetailsState.Content): CardDetailsState.Content
    fun revalidateExpiryDate(state: CardDetailsState.Content): CardDetailsState.Content

    /**
     * In the shown implementation, each of these four validates its own field; the first three
     * also move focus to the next field.
     */
    fun withCardNumberError(state: CardDetailsState.Content): CardDetailsState.Content
    fun withExpiryDateError(state: CardDetailsState.Content): CardDetailsState.Content
    fun withCvvError(state: CardDetailsState.Content): CardDetailsState.Content
    fun withCardholderNameError(state: CardDetailsState.Content): CardDetailsState.Content
    /**
     * Validates all fields at once; when any field is FieldRequired, only those required errors
     * are kept.
     */
    fun validateAll(state: CardDetailsState.Content): CardDetailsState.Content
}
