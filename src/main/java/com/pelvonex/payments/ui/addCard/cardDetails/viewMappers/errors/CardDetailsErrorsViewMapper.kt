/*
 * Builds updated copies of CardDetailsState.Content that move input focus among the four card
 * fields and set or clear their errors, taking error values from IInputFieldsValidator. Each
 * method takes a state and returns a copy, so the caller must keep the returned value. Each method
 * that changes focus sets exactly one of the four focus flags to true. The with*Error methods
 * validate one field, store the result, move focus on in the order card number, expiry date, CVV,
 * cardholder name, and clear the error of the field now focused. validateAll checks every field
 * and then filters the results through filterRequiredErrors.
 */
package com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.errors

import javax.inject.Inject
import com.pelvonex.payments.ui.addCard.cardDetails.CardDetailsState
import com.pelvonex.payments.ui.common.validators.inputFields.IInputFieldsValidator
import com.pelvonex.payments.ui.model.cardInput.CardNumberInputError
import com.pelvonex.payments.ui.model.cardInput.CardholderNameInputError
import com.pelvonex.payments.ui.model.cardInput.CvvInputError
import com.pelvonex.payments.ui.model.cardInput.ExpiryDateInputError

internal class CardDetailsErrorsViewMapper @Inject constructor(
    private val inputFieldsValidator: IInputFieldsValidator
) : ICardDetailsErrorsViewMapper {

    /**
     * Moves focus to the cardholder name, turns CVV text transformation on and clears only the
     * cardholder name error, leaving the other three errors as they were.
     */
    override fun markErrorsVisible(state: CardDetailsState.Content) = state.copy(
        isCardNumberInputFocused = false,
        isExpiryDateInputFocused = false,
        isCvvInputFocused = false,
        isCardholderNameInputFocused = true,
        shouldCvvTextBeTransformed = true,
        cardholderNameError = null,
    )

    /**
     * Moves focus to the expiry date input and clears its error, so a stale expiry message is not
     * shown while that field is being edited.
     */
    override fun focusCvv(state: CardDetailsState.Content): CardDetailsState.Content {
        return state.copy(
            isCardNumberInputFocused = false,
            isExpiryDateInputFocused = true,
            isCvvInputFocused = false,
            isCardholderNameInputFocused = false,
            shouldCvvTextBeTransformed = true,
            expiryDateError = null,
        )
    }

    /**
     * Moves focus to the card number input and clears only the card number error.
     */
    override fun focusExpiryDate(state: CardDetailsState.Content): CardDetailsState.Content {
        return state.copy(
            isCardNumberInputFocused = true,
            isExpiryDateInputFocused = false,
            isCvvInputFocused = false,
            isCardholderNameInputFocused = false,
            shouldCvvTextBeTransformed = true,
            cardNumberError = null,
        )
    }

    /**
     * Moves focus to the CVV input and clears its error; this is the only method here that sets
     * shouldCvvTextBeTransformed to false.
     */
    override fun focusCardholderName(state: CardDetailsState.Content): CardDetailsState.Content {
        return state.copy(
            isCardNumberInputFocused = false,
            isExpiryDateInputFocused = false,
            isCvvInputFocused = true,
            isCardholderNameInputFocused = false,
            shouldCvvTextBeTransformed = false,
            cvvError = null,
        )
    }

    /**
     * Replaces cvvError with the validator's current result for cvvValue, so the error stays set
     * if the CVV is still invalid.
     */
    override fun clearCvvError(state: CardDetailsState.Content) = state.copy(
        cvvError = inputFieldsValidator.validateCvv(state.cvvValue)
    )

    /**
     * Nulls all four errors without touching focus or the transformation flag.
     */
    override fun clearAllErrors(state: CardDetailsState.Content) = state.copy(
        cardNumberError = null,
        expiryDateError = null,
        cvvError = null,
        cardholderNameError = null,
    )

    /**
     * Recomputes the card number error from the current value; it is whatever the validator
     * returns, including null.
     */
    override fun revalidateCardNumber(state: CardDetailsState.Content) = state.copy(
        cardNumberError = inputFieldsValidator.validateCardNumber(state.cardNumberValue)
    )

    override fun revalidateExpiryDate(state: CardDetailsState.Content) = state.copy(
        expiryDateError = inputFieldsValidator.validateExpiryDate(state.expiryDateValue)
    )

    /**
     * Keeps the card number's validation result, then advances focus to the expiry date and clears
     * that field's old error; the CVV transformation flag is left unchanged.
     */
    override fun withCardNumberError(state: CardDetailsState.Content): CardDetailsState.Content {
        val error = inputFieldsValidator.validateCardNumber(state.cardNumberValue)
        return state.copy(
            cardNumberError = error,
            expiryDateError = null,
            isCardNumberInputFocused = false,
            isExpiryDateInputFocused = true,
            isCvvInputFocused = false,
            isCardholderNameInputFocused = false,
        )
    }

    /**
     * Keeps the expiry result, advances focus to the CVV and clears its old error.
     */
    override fun withExpiryDateError(state: CardDetailsState.Content): CardDetailsState.Content {
        val error = inputFieldsValidator.validateExpiryDate(state.expiryDateValue)
        return state.copy(
            expiryDateError = error,
            isCardNumberInputFocused = false,
            isExpiryDateInputFocused = false,
            isCvvInputFocused = true,
            isCardholderNameInputFocused = false,
            cvvError = null,
        )
    }

    /**
     * Keeps the CVV result, advances focus to the cardholder name, clears that name's old error
     * and turns CVV transformation on.
     */
    override fun withCvvError(state: CardDetailsState.Content): CardDetailsState.Content {
        val error = inputFieldsValidator.validateCvv(state.cvvValue)
        return state.copy(
            cvvError = error,
            isCardNumberInputFocused = false,
            isExpiryDateInputFocused = false,
            isCvvInputFocused = false,
            isCardholderNameInputFocused = true,
            cardholderNameError = null,
            shouldCvvTextBeTransformed = true,
        )
    }

    /**
     * Only sets the cardholder name error; focus and the other errors are left as they were.
     */
    override fun withCardholderNameError(state: CardDetailsState.Content): CardDetailsState.Content {
        return state.copy(
            cardholderNameError = inputFieldsValidator.validateCardholderName(state.cardholderNameValue)
        )
    }

    /**
     * Runs all four validators on every call, including the cardholder name even when that field
     * is disabled; filterRequiredErrors then decides which results are kept.
     */
    override fun validateAll(state: CardDetailsState.Content): CardDetailsState.Content {
        return filterRequiredErrors(
            cardNumberError = inputFieldsValidator.validateCardNumber(state.cardNumberValue),
            expiryDateError = inputFieldsValidator.validateExpiryDate(state.expiryDateValue),
            cvvError = inputFieldsValidator.validateCvv(state.cvvValue),
            cardholderNameError = inputFieldsValidator.validateCardholderName(state.cardholderNameValue),
            state = state
        )
    }

    /**
     * When any field is empty-required, only FieldRequired errors survive. For example, with card
     * number FieldRequired and CVV holding some other error, the card number error is kept and the
     * CVV error becomes null. When there are no required errors, all four results are stored as
     * they are, including a cardholder name error on a disabled field.
     */
    private fun filterRequiredErrors(
        cardNumberError: CardNumberInputError?,
        expiryDateError: ExpiryDateInputError?,
        cvvError: CvvInputError?,
        cardholderNameError: CardholderNameInputError?,
        state: CardDetailsState.Content,
    ): CardDetailsState.Content {
        if (!hasRequiredError(
                cardNumberError,
                expiryDateError,
                cvvError,
                cardholderNameError,
                state.isCardholderEnabled
            )
        ) {
            // No required errors — return all errors as-is
            return state.copy(
                cardNumberError = cardNumberError,
                expiryDateError = expiryDateError,
                cvvError = cvvError,
                cardholderNameError = cardholderNameError,
            )
        }

        // Show only required errors, hide others
        return state.copy(
            cardNumberError = cardNumberError.takeIf { it == CardNumberInputError.FieldRequired },
            expiryDateError = expiryDateError.takeIf { it == ExpiryDateInputError.FieldRequired },
            cvvError = cvvError.takeIf { it == CvvInputError.FieldRequired },
            cardholderNameError = cardholderNameError
                .takeIf { isCardholderNameRequired(state.isCardholderEnabled, cardholderNameError) },
        )
    }

    /**
     * A FieldRequired error on the cardholder name counts only when isCardholderEnabled is true,
     * so an empty name on a disabled field does not switch filtering on.
     */
    private fun hasRequiredError(
        cardNumberError: CardNumberInputError?,
        expiryDateError: ExpiryDateInputError?,
        cvvError: CvvInputError?,
        cardholderNameError: CardholderNameInputError?,
        isCardholderEnabled: Boolean
    ): Boolean {
        return cardNumberError == CardNumberInputError.FieldRequired ||
                expiryDateError == ExpiryDateInputError.FieldRequired ||
                cvvError == CvvInputError.FieldRequired ||
                isCardholderNameRequired(isCardholderEnabled, cardholderNameError)
    }

    /**
     * Shared by the check and the filter so that both apply the same rule for the cardholder
     * field.
     */
    private fun isCardholderNameRequired(
        isCardholderEnabled: Boolean,
        cardholderNameError: CardholderNameInputError?
    ): Boolean {
        return isCardholderEnabled && cardholderNameError == CardholderNameInputError.FieldRequired
    }
}
