/*
 * Accepts CVV input only when it is all digits and at most four characters long; an empty string
 * passes because all() on an empty string is true.
 */
package com.pelvonex.payments.ui.common.input.filters

import com.pelvonex.designsystem.profit.input.TextValidation

class CvvInputFilter {
    private fun isValidCvv(cvv: String): Boolean {
        return cvv.all { it.isDigit() } && cvv.length <= 4
    }

    fun validate(cvv: String, cursorPosition: Int): TextValidation {
        return if (isValidCvv(cvv)) {
            TextValidation.Valid(text = cvv, cursorPosition = cursorPosition)
        } else {
            TextValidation.Invalid
        }
    }
}
