/*
 * Result of DecimalInputFilter.validate: corrected text and cursor, or rejection.
 */
package com.pelvonex.designsystem.profit.input

sealed class TextValidation {
    data class Valid(val text: String, val cursorPosition: Int) : TextValidation()

    data object Invalid : TextValidation()
}
