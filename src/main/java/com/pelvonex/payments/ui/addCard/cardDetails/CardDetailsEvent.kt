/*
 * Declares the user actions the add-card details screen sends as MVI events. Each of the four
 * inputs has a value-changed event carrying the new text, plus IME-action, focus-gained and
 * focus-cleared signals. Save, back and clear-focus actions complete the set.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface CardDetailsEvent : MviEvent {

    data class OnCardNumberChanged(val cardNumber: String) : CardDetailsEvent

    data class OnCardholderNameValueChanged(val cardholderNameValue: String) : CardDetailsEvent

    data class OnExpiryDateValueChanged(val expiryDateValue: String) : CardDetailsEvent

    data class OnCvvValueChanged(val cvvValue: String) : CardDetailsEvent

    data object OnCardNumberImeClicked : CardDetailsEvent

    data object OnCardholderNameImeClicked : CardDetailsEvent

    data object OnExpiryDateImeClicked : CardDetailsEvent

    data object OnCvvImeClicked : CardDetailsEvent

    data object OnCardNumberFocused : CardDetailsEvent

    data object OnCardholderNameFocused : CardDetailsEvent

    data object OnExpiryDateFocused : CardDetailsEvent

    data object OnCvvFocused : CardDetailsEvent

    data object OnCardNumberFocusCleared : CardDetailsEvent

    data object OnCardholderNameFocusCleared : CardDetailsEvent

    data object OnExpiryDateFocusCleared : CardDetailsEvent

    data object OnCvvFocusCleared : CardDetailsEvent

    data object OnSaveCardButtonClick : CardDetailsEvent

    data object OnBackClick : CardDetailsEvent

    /**
     * OnClearFocus is screen-wide and separate from the per-field focus-cleared events.
     */
    data object OnClearFocus : CardDetailsEvent
}
