/*
 * Accepts limit text only when every character is a digit and there are at most 8 of them.
 */
package com.pelvonex.eWallet.ui.common.input

import com.pelvonex.designsystem.profit.input.TextValidation

object LimitInputFilter {
    private const val MAX_LIMIT_NUMBER_LENGTH = 8

    fun validate(value: String, cursorPosition: Int): TextValidation {
        return if (isValidLimit(value)) {
            TextValidation.Valid(value, cursorPosition)
        } else {
            TextValidation.Invalid
        }
    }

    private fun isValidLimit(value: String): Boolean {
        // An empty string passes, since all is true when there are no characters.
        val isNumber = value.all(Char::isDigit)
        val isValidLength = value.length <= MAX_LIMIT_NUMBER_LENGTH
        return isNumber && isValidLength
    }
}
