/*
 * Accepts text of up to maxLength characters: with 5, "abcde" passes and "abcdef" fails.
 */
package com.pelvonex.savingsportfolio.ui.setname

import com.pelvonex.designsystem.profit.components.InputFilter

class MaxLengthInputFilter(private val maxLength: Int) : InputFilter {
    override fun accept(text: String): Boolean = text.length <= maxLength
}
