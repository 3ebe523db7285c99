/*
 * Accepts card-number input only when every character is a digit and the length is at most 19,
 * returning the text and cursor unchanged or Invalid.
 */
package com.pelvonex.payments.ui.common.input.filters

import com.pelvonex.designsystem.profit.input.TextValidation

class CardNumberInputFilter {
    private fun isValidCardNumber(cardNumber: String): Boolean {
        return cardNumber.all { it.isDigit() } && cardNumber.length <= 19
    }

    fun validate(cardNumber: String, cursorPosition: Int): TextValidation {
        return if (isValidCardNumber(cardNumber)) {
            TextValidation.Valid(text = cardNumber, cursorPosition = cursorPosition)
        } else {
            TextValidation.Invalid
        }
    }
}
