package com.pelvonex.designsystem.profit2.utils.input

import java.util.regex.Pattern

/**
 * An input filter that accepts decimal input.
 *
 * @param config Configuration for the decimal input field.
 * @param formatter Formatter for the decimal input field.
 */
class InputFilterDecimal(
    config: Config,
    private val formatter: DecimalVisualFormatter
) : InputFilter.Advanced {
    data class Config(
        val maxIntegralDigits: Int? = null,
        val maxFractionalDigits: Int? = null
    )
    /**
     * True when maxFractionalDigits is 0; any decimal separator then makes the input Invalid.
     */
    private val noIntegralDigits: Boolean = config.maxFractionalDigits == 0
    /**
     * A null limit gives the unbounded quantifier {0,}; a limit of 15 gives {0,15}.
     */
    private val integralPattern = config.maxIntegralDigits?.let { "{0,$it}" } ?: "{0,}"
    private val fractionalPattern = config.maxFractionalDigits?.let { "{0,$it}" } ?: "{0,}"

    /**
     * Both groups are optional, so a lone separator matches. The separator sits in a character
     * class, so '.' is literal.
     */
    private val pattern: Pattern = Pattern.compile(
        "^([0-9]$integralPattern)?([${formatter.decimalSeparator}][0-9]$fractionalPattern)?$"
    )

    /**
     * Filter the input value to ensure it matches the decimal format.
     *
     * This method assumes that commas in the input are already formatted out by another InputFilter or method.
     *
     * @param value The current input value.
     * @param cursorPosition The current cursor position in the text field.
     */
    override fun filterValue(value: String, cursorPosition: Int): InputFilter.Result {
        val matcher = pattern.matcher(value)
        val valid = !(noIntegralDigits && value.contains(formatter.decimalSeparator))

        return if (matcher.matches() && valid) {
            val group1 = matcher.group(1).orEmpty()
            val group2 = matcher.group(2).orEmpty()

            val startWithZero = group1.startsWith("0") && group1.length > 1
            val allZeroes = group1.length > 1 && group1.all { it == '0' }

            // allZeroes is checked before startWithZero, because trimming "00" would leave no
            // integral digit. ".5" becomes "0.5" with the cursor moved right by one.
            val (adjustedValue, adjustedCursor) = when {
                // If starts with a separator, prepend 0
                group1.isEmpty() && group2.startsWith(formatter.decimalSeparator) ->
                    Pair("0$group2", cursorPosition + 1)

                // If all characters are zeroes, handle as a single '0'
                allZeroes ->
                    Pair("0$group2", if (cursorPosition == 0) 0 else 1)

                // If starts with zero but has more than one character, remove leading zeroes
                startWithZero -> {
                    val strippedGroup1 = group1.trimStart('0')
                    // Unless at the start, the cursor goes to the end of the integral part. For
                    // example, "007" becomes "7" with the cursor at 1.
                    val newCursor = if (cursorPosition == 0) 0 else strippedGroup1.length
                    Pair(strippedGroup1 + group2, newCursor)
                }

                else -> Pair(value, cursorPosition)
            }

            InputFilter.Result.Valid(adjustedValue, adjustedCursor)
        } else {
            InputFilter.Result.Invalid
        }
    }

    companion object {
        private val DEFAULT_CONFIG = Config(maxIntegralDigits = 15, maxFractionalDigits = 2)
        val defaultConfig get() = DEFAULT_CONFIG
    }
}
