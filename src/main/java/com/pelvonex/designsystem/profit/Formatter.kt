/*
 * Declares a deprecated number-formatting interface with two ready implementations and a helper
 * that binds one to LocalAppFormatter. mockFormatter ignores precision and only regroups
 * characters. defaultFormatter formats through the default locale's NumberFormat with a fixed
 * number of fraction digits.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import java.text.NumberFormat

@Deprecated("Formatter is deprecated")
@Immutable
interface Formatter {
    fun formatText(value: String, precision: Int): String
    fun formatInteger(value: Int, precision: Int): String

    companion object {
        fun mockFormatter(): Formatter {
            return object : Formatter {
                private val decimalSeparator: Char = '.'
                private val groupSeparator: Char = ' '

                /**
                 * Precision is ignored. For example, "12345" gives "12 34 5", and an empty string
                 * gives "".
                 */
                override fun formatText(value: String, precision: Int): String {
                    // Splits the value into two-character chunks separated by spaces
                    return value.chunked(2).joinToString(" ")
                }

                override fun formatInteger(value: Int, precision: Int): String {
                    // Ignores precision, so 1234 gives "1234".
                    return value.toString()
                }
            }
        }

        /**
         * Formats with the default locale's separators: grouping in the integral part and exactly
         * precision fractional digits, e.g. formatText("1234.5", 2) gives "1,234.50" in English.
         */
        fun defaultFormatter(): Formatter {
            return object : Formatter {
                /**
                 * BigDecimal throws NumberFormatException on empty or non-numeric text. Rounding
                 * is half-even, so "2.345" with precision 2 gives "2.34".
                 */
                override fun formatText(value: String, precision: Int): String =
                    numberFormat(precision).format(BigDecimal(value))

                /**
                 * With precision 2, the value 5 gives "5.00".
                 */
                override fun formatInteger(value: Int, precision: Int): String =
                    numberFormat(precision).format(value)

                /**
                 * Builds a new NumberFormat on each call, so each call reads the current default
                 * locale and no instance is shared across threads.
                 */
                private fun numberFormat(precision: Int): NumberFormat =
                    NumberFormat.getNumberInstance().apply {
                        isGroupingUsed = true
                        minimumFractionDigits = precision
                        maximumFractionDigits = precision
                    }
            }
        }

        @Composable
        infix fun provider(formatter: Formatter) =
            LocalAppFormatter provides formatter
    }
}
