package com.pelvonex.designsystem.profit2.utils.input

import java.math.BigDecimal

sealed class OnFocusLostAction {
    internal abstract fun applyTo(
        textValue: String,
        decimalValue: BigDecimal?,
        config: InputFilterDecimal.Config,
        formatter: DecimalVisualFormatter
    ): String

    /**
     * Format the text to get a preview of how the value will be saved.
     */
    data object Format : OnFocusLostAction() {
        override fun applyTo(
            textValue: String,
            decimalValue: BigDecimal?,
            config: InputFilterDecimal.Config,
            formatter: DecimalVisualFormatter
        ): String {
            // With no configured limit, the typed fraction length is used: "1.250" gives 3.
            val maxFractionalDigits = config.maxFractionalDigits ?: textValue
                .substringAfter(formatter.decimalSeparator, "")
                .length

            // setScale without a rounding mode throws ArithmeticException if digits would be
            // dropped, e.g. 1.234 at scale 2. Whitespace is removed from the formatted result.
            return formatter
                .formatWithPrecision(decimalValue?.setScale(maxFractionalDigits), maxFractionalDigits)
                .filterNot { it.isWhitespace() }
        }
    }
    /**
     * Trim invalid characters from the text.
     */
    data object Trim : OnFocusLostAction() {
        /**
         * Removes only one trailing separator; decimalValue and config are not used.
         */
        override fun applyTo(
            textValue: String,
            decimalValue: BigDecimal?,
            config: InputFilterDecimal.Config,
            formatter: DecimalVisualFormatter
        ): String {
            return if (textValue.endsWith(formatter.decimalSeparator)) {
                // The input is in intermediate state, such as just the dot "."
                textValue.dropLast(1)
            } else {
                textValue
            }
        }
    }
}
