package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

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
                 * For example "123456" becomes "12 34 56" and "12345" becomes "12 34 5".
                 */
                override fun formatText(value: String, precision: Int): String {
                    // Splits the value into two-character chunks separated by spaces
                    return value.chunked(2).joinToString(" ")
                }

                override fun formatInteger(value: Int, precision: Int): String {
                    return value.toString()
                }
            }
        }

        /**
         * Infix use, e.g. Formatter provider f, yields the value for CompositionLocalProvider.
         */
        @Composable
        infix fun provider(formatter: Formatter) =
            LocalAppFormatter provides formatter
    }
}
