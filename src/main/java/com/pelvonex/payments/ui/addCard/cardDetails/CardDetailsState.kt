/*
 * Models the card details screen as exactly one of three states: Loading, Error, or Content
 * holding the form. Content keeps the raw text of four inputs, a nullable error per input,
 * per-input focus flags, the detected card provider and a button loading flag. Its defaults make
 * Content() a blank form with no errors and an unrecognized provider.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.payments.ui.model.cardInput.CardNumberInputError
import com.pelvonex.payments.ui.model.cardInput.CardholderNameInputError
import com.pelvonex.payments.ui.model.cardInput.CvvInputError
import com.pelvonex.payments.ui.model.cardInput.ExpiryDateInputError
import com.pelvonex.paymentsUi.components.CardProvider

/**
 * Marked for Compose as immutable, so equal instances may let recomposition be skipped; every
 * field is a val and changes go through copy.
 */
@Immutable
internal sealed interface CardDetailsState : MviState {

    data class Content(
        val cardNumberValue: String = "",
        val expiryDateValue: String = "",
        val cvvValue: String = "",
        val cardholderNameValue: String = "",
        val cardNumberError: CardNumberInputError? = null,
        val expiryDateError: ExpiryDateInputError? = null,
        val cvvError: CvvInputError? = null,
        val cardholderNameError: CardholderNameInputError? = null,
        val cardProvider: CardProvider = CardProvider.UNRECOGNIZED,
        val isButtonLoadingState: Boolean = false,
        val isCardNumberInputFocused: Boolean = false,
        val isExpiryDateInputFocused: Boolean = false,
        val isCvvInputFocused: Boolean = false,
        val isCardholderNameInputFocused: Boolean = false,
        val isCardholderEnabled: Boolean = false,
        val shouldCvvTextBeTransformed: Boolean = false,
    ) : CardDetailsState {

        // Shown in place of the CVV digits; not part of equality or copy
        val cvvMask: String = "•••"

        /**
         * Each has...Error flag is derived, true only while the matching error is non-null, so
         * clearing an error resets it.
         */
        val hasCardNumberError: Boolean
            get() = cardNumberError != null

        val hasExpiryDateError: Boolean
            get() = expiryDateError != null

        val hasCvvError: Boolean
            get() = cvvError != null

        val hasCardholderNameError: Boolean
            get() = cardholderNameError != null
    }

    /**
     * Loading and Error carry no data, so each has a single instance.
     */
    data object Loading : CardDetailsState

    data object Error : CardDetailsState
}
