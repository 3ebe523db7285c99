package com.pelvonex.designsystem.profit2.utils.input

import androidx.compose.runtime.Immutable

/**
 * Used by [DecimalInputField] to filter the input.
 * Either use a [InputFilter.Simple] implementation, if the input is not cursor dependeant,
 * or use [InputFilter.Advanced] if you want to cancel part of the input in ceratin cases.
 * (eg. when the user enters two dots separated dots for a decimal number but has the cursor placed after the second dot,
 * you can ignore the second dot, but keep the first)
 */
@Immutable
sealed interface InputFilter {

    /**
     * Simple implementation for the input filter.
     */
    sealed interface Simple: InputFilter {
        /**
         * @return true if the input is allowed, false otherwise.
         */
        fun isAllowed(value: String): Boolean
    }

    /**
     * Advanced implementation for the input filter.
     * You can use this when you want to filter the input based on the cursor position.
     * This will allow changing the text if needed.
     */
    sealed interface Advanced: InputFilter {
        /**
         * @return the result of the input filter, possibly updating the text that has been filtered.
         */
        fun filterValue(value: String, cursorPosition: Int): Result
    }

    /**
     * Result of the input filter.
     */
    sealed class Result {
        /**
         * cursorPosition refers to text, which can differ from the filtered input, for example
         * after leading zeros are removed.
         */
        data class Valid constructor(val text:String, val cursorPosition:Int): Result()
        /**
         * Carries no text or cursor; the filtered input has no accepted form.
         */
        data object Invalid : Result()
    }
}
