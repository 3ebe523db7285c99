/*
 * Declares the card-form checks: each is*Valid method answers yes or no, while each validate*
 * method returns a field-specific error, with null meaning the input passed.
 */
package com.pelvonex.payments.ui.common.validators.inputFields

import com.pelvonex.payments.ui.model.cardInput.CardNumberInputError
import com.pelvonex.payments.ui.model.cardInput.CardholderNameInputError
import com.pelvonex.payments.ui.model.cardInput.CvvInputError
import com.pelvonex.payments.ui.model.cardInput.ExpiryDateInputError

internal interface IInputFieldsValidator {
    fun isCardNumberValid(cardNumber: String): Boolean

    fun isCvvValid(cvv: String): Boolean

    fun isExpiryDateValid(expiryDate: String): Boolean

    fun isCardholderNameValid(cardholderName: String): Boolean

    /**
     * In InputFieldsValidator, each is*Valid method returns true exactly when its validate*
     * counterpart returns null.
     */
    fun validateCardNumber(cardNumber: String): CardNumberInputError?

    fun validateExpiryDate(expiryDate: String): ExpiryDateInputError?

    fun validateCvv(cvv: String): CvvInputError?

    fun validateCardholderName(cardholderName: String): CardholderNameInputError?
}
