/*
 * Checks typed decimal text against the limits in DecimalConfig, normalises leading zeros and
 * returns a TextValidation. The constructor turns each limit into a regex quantifier and compiles
 * one anchored pattern around the formatter's decimal separator. validate matches the text, splits
 * it into integral and fractional groups, then rewrites the text and the cursor.
 */
package com.pelvonex.designsystem.profit.input

import java.util.regex.Pattern

internal class DecimalInputFilter(
    config: DecimalConfig,
    private val formatter: DecimalFormatter,
) {
    /**
     * A null limit becomes an unbounded quantifier: 3 yields "{0,3}" and null yields "{0,}".
     */
    private val integralPattern: String =
        config.maxIntegralDigits?.let { "{0,$it}" } ?: "{0,}"

    private val fractionalPattern: String =
        config.maxFractionalDigits?.let { "{0,$it}" } ?: "{0,}"

    /**
     * When maxFractionalDigits is 0, validate rejects any separator, even though the pattern would
     * still match "5.".
     */
    private val integralDisabled: Boolean =
        config.maxFractionalDigits?.let { it == 0 } ?: false

    private val pattern =
        Pattern.compile("^([0-9]$integralPattern)?([${formatter.decimalSeparator}][0-9]$fractionalPattern)?$")

    fun validate(text: String, cursorPosition: Int): TextValidation {
        val matcher = pattern.matcher(text)
        val containsSeparator = integralDisabled && text.contains(formatter.decimalSeparator)

        if (!matcher.matches() || containsSeparator) return TextValidation.Invalid

        val integralPart = matcher.group(1).orEmpty()
        val decimalPart = matcher.group(2).orEmpty()

        // True only for runs of two or more zeros, such as "00".
        val startsWithMultipleZeros = integralPart.length > 1 && integralPart.all { it == '0' }

        val startsWithZero = integralPart.run {
            startsWith("0") && length > 1
        }

        val formattedText = integralPart.trimStart('0')

        val (newText, newCursorPosition) = when {
            // ".5" with the cursor at 1 becomes "0.5" with the cursor at 2.
            integralPart.isBlank() && decimalPart.startsWith(formatter.decimalSeparator) -> {
                "0$decimalPart" to cursorPosition + 1
            }

            // This case must come before startsWithZero: "000" and "00.5" collapse to "0" and
            // "0.5" with the cursor at 0.
            startsWithMultipleZeros -> {
                "0$decimalPart" to 0
            }

            startsWithZero -> {
                // "012.3" with the cursor at 5 becomes "12.3" with the cursor at 2, the end of the
                // integral part.
                val decimalOffset = if (cursorPosition == 0) 0 else formattedText.length
                "$formattedText$decimalPart" to decimalOffset
            }

            else -> text to cursorPosition

        }

        return TextValidation.Valid(newText, newCursorPosition)
    }
}
