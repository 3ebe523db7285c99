/*
 * A Compose VisualTransformation that shows a raw decimal string as formatted text, with an
 * optional styled prefix and suffix. filter first checks the leading zeros. A valid value is
 * parsed and re-formatted through DecimalFormatter, keeping as many fractional digits as were
 * typed. The nested offset mapping then moves the cursor across the prefix, the suffix and the
 * grouping separators.
 */
package com.pelvonex.designsystem.profit.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

/**
 * A [VisualTransformation] for inputting decimal amounts.
 */
public class DecimalVisualTransformation(
    private val prefix: String?,
    private val suffix: String?,
    private val formatter: DecimalFormatter,
    private val prefixStyle: TextStyle? = null,
    private val suffixStyle: TextStyle? = null,
) : VisualTransformation {

    /**
     * "0", "0.5" and "5" pass; "05" and "00" fail. The zero run is the text before the first
     * non-zero character, or the whole string if it is all zeros.
     */
    private fun isValidInput(value: String): Boolean {
        if (value.isBlank()) return false

        val startingZeroSequence =
            value.indexOfFirst { it != '0' }.takeUnless { it == -1 }?.let { value.substring(0, it) }
                ?: value

        return startingZeroSequence.length <= 1 && (value.first() != '0' || value.length <= 1 || value[1] == formatter.decimalSeparator)
    }

    private fun buildAnnotatedString(value: String): AnnotatedString = buildAnnotatedString {
        if (prefix != null) {
            if (prefixStyle != null) {
                withStyle(prefixStyle.toSpanStyle()) {
                    append(prefix)
                }
            } else {
                append(prefix)
            }
        }

        // The count is taken from the typed text, so "1.50" is formatted with 2 fractional digits
        // and keeps its trailing zero.
        val fractionalDigitsCount = value.substringAfter(formatter.decimalSeparator, "").length
        val parsed = formatter.parse(value)
        append(formatter.formatWithPrecision(parsed, fractionalDigitsCount))

        // A trailing separator has no digits to format, so it is appended again so that "1." stays
        // visible.
        if (value.last() == formatter.decimalSeparator) {
            append(formatter.decimalSeparator)
        }

        if (suffix != null) {
            if (suffixStyle != null) {
                withStyle(suffixStyle.toSpanStyle()) {
                    append(suffix)
                }
            } else {
                append(suffix)
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val value = text.text
        // Blank text and text with extra leading zeros are shown unchanged, with identity offsets.
        if (!isValidInput(value)) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val formattedValue = buildAnnotatedString(value)

        return TransformedText(
            text = formattedValue,
            offsetMapping = DecimalInputOffsetMapping(
                originalText = value,
                transformedText = formattedValue.toString(),
                prefix = prefix,
                suffix = suffix,
                groupingSeparator = formatter.groupingSeparator,
            ),
        )
    }

    /**
     * Handles a prefix of any length, a suffix and a formatter-defined grouping separator.
     */
    private class DecimalInputOffsetMapping(
        private val originalText: String,
        private val transformedText: String,
        private val prefix: String?,
        private val suffix: String?,
        private val groupingSeparator: Char,
    ) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // The walk starts past the prefix. With prefix "$", "1234" against "$1,234" at offset
            // 4 hits one mismatch at ',' and returns 6.
            var added = prefix?.length ?: 0

            val subSequence = originalText.take(offset)
            subSequence.forEachIndexed { index, c ->
                if (transformedText[index + added] != c) {
                    added++
                }
            }

            // The clamp keeps the result inside the transformed text, including the suffix region.
            return (offset + added).coerceIn(0, transformedText.length)
        }

        override fun transformedToOriginal(offset: Int): Int {
            val subSequence = transformedText.take(offset)
            // The chars at the prefix's and the suffix's positions are counted as inserted, as well
            // as the grouping separator.
            val suffixStart = transformedText.length - (suffix?.length ?: 0)
            // For "$1,234" at offset 6, '$' and ',' are removed, which gives 4.
            val removed = subSequence.withIndex().count { (index, char) ->
                char == groupingSeparator || index < (prefix?.length ?: 0) || index >= suffixStart
            }
            return (offset - removed).coerceIn(0, originalText.length)
        }
    }
}
