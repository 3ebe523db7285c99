/*
 * Accepts up to four digits of an expiry date, rejects a two-digit month above 12, and zero-pads a
 * lone first digit from 2 to 9.
 */
package com.pelvonex.payments.ui.common.input.filters

import com.pelvonex.designsystem.profit.input.TextValidation

class ExpiryDateInputFilter {
    private fun isValidExpiryDate(expiryDate: String): Boolean {
        return expiryDate.all { it.isDigit() } && expiryDate.length <= 4 && isValidMonth(
            expiryDate,
        )
    }

    private fun isValidMonth(expiryDate: String): Boolean {
        // Runs only after the digit and length checks pass, so toInt never sees letters; "13"
        // fails, "12" and "00" pass, and other lengths skip the test.
        return expiryDate.length != 2 || expiryDate.toInt() <= 12
    }

    fun validate(expiryDate: String, cursorPosition: Int): TextValidation {
        val isValid = isValidExpiryDate(expiryDate)
        // "5" becomes "05" with the cursor moved one place right; "0" and "1" stay as typed.
        return if (isValid &&
            expiryDate.length == 1 && expiryDate.toInt() > 1
        ) {
            TextValidation.Valid(text = "0$expiryDate", cursorPosition = cursorPosition + 1)
        } else if (isValid) {
            TextValidation.Valid(text = expiryDate, cursorPosition = cursorPosition)
        } else {
            TextValidation.Invalid
        }
    }
}
