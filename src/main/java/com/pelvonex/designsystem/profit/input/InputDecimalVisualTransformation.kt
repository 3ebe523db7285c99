/*
 * A deprecated VisualTransformation for decimal input with '.' as its fixed separator and an
 * optional leading character. It applies the same leading-zero check as
 * DecimalVisualTransformation, formats the value through Formatter.formatText and maps the cursor
 * with the package-level DecimalInputOffsetMapping.
 */
package com.pelvonex.designsystem.profit.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.pelvonex.designsystem.profit.Formatter

/**
 * A preset for inputting decimal amounts.
 */
@Deprecated("Use [DecimalVisualTransformation] instead.")
public class InputDecimalVisualTransformation(
    private val leadingChar: Char?,
    private val formatter: Formatter,
) : VisualTransformation {

    private fun isValidInput(value: String): Boolean {
        if (value.isBlank()) return false

        val startingZeroSequence =
            value.indexOfFirst { it != '0' }.takeUnless { it == -1 }?.let { value.substring(0, it) }
                ?: value

        // "0.5" and "5" pass, while "05" and "00" fail.
        return startingZeroSequence.length <= 1 && (value.first() != '0' || value.length <= 1 || value[1] == '.')
    }

    /**
     * The leading character goes first and the typed fractional count is passed on. A trailing '.'
     * is re-appended so that "1." stays visible.
     */
    private fun formatText(value: String): String {
        val fractionalDigitsCount = value.substringAfter('.', "").length
        return (leadingChar?.toString() ?: "") +
            formatter.formatText(value, fractionalDigitsCount) +
            if (value.last() == '.') '.' else ""
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val value = text.text
        if (!isValidInput(value)) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val formattedValue = formatText(value)

        return TransformedText(
            text = AnnotatedString(formattedValue),
            offsetMapping = DecimalInputOffsetMapping(value, formattedValue, leadingChar),
        )
    }
}
