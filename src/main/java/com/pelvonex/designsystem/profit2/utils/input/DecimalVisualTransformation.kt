package com.pelvonex.designsystem.profit2.utils.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal

class DecimalVisualTransformation(
    private val formatter: DecimalVisualFormatter,
    private val prefix: String? = null,
    private val prefixStyle: TextStyle? = null,
    private val suffix: String? = null,
    private val suffixStyle: TextStyle? = null
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        // Unparseable text is shown as typed with an identity mapping, so prefix and suffix are
        // not added.
        return when (val decimalValue = formatter.parse(originalText)) {
            null ->
                TransformedText(text, OffsetMapping.Identity)
            else -> {
                val visualTransformation = buildAnnotatedText(originalText, decimalValue)
                TransformedText(
                    visualTransformation,
                    DecimalInputOffsetMapping(
                        originalText = originalText,
                        transformedText = visualTransformation.toString(),
                        prefix = prefix,
                        suffix = suffix,
                        groupingSeparator = formatter.groupingSeparator
                    )
                )
            }
        }
    }

    private fun buildAnnotatedText(
        value: String,
        parsedBigDecimal: BigDecimal?,
    ): AnnotatedString {
        return AnnotatedString.Builder().apply {
            prefix?.let { myPrefix ->
                prefixStyle?.let { style ->
                    withStyle(style.toSpanStyle()) { append(myPrefix) }
                } ?: append(myPrefix)
            }
            with(formatter) {
                // Precision comes from the typed fraction so typed trailing zeros stay visible:
                // "1.50" gives 2, not the 1 of 1.5.
                val originalFractionalLength =
                    value
                        .substringAfter(decimalSeparator, "")
                        .length
                append(formatWithPrecision(parsedBigDecimal, originalFractionalLength))
                // A trailing separator, as in "12.", parses to 12 and would vanish from the
                // formatted text, so it is appended again.
                if (value.last() == decimalSeparator)
                    append(decimalSeparator)
            }
            suffix?.let { currentSuffix ->
                suffixStyle?.let { style ->
                    withStyle(style.toSpanStyle()) { append(currentSuffix) }
                } ?: append(currentSuffix)
            }
        }.toAnnotatedString()
    }

    private class DecimalInputOffsetMapping(
        private val originalText: String,
        private val transformedText: String,
        private val prefix: String?,
        private val suffix: String?,
        private val groupingSeparator: Char
    ) : OffsetMapping {
        /**
         * Each original character that does not match the transformed text at the shifted index
         * counts as one inserted character. Example: "1234" shown as "1,234" with offset 4 gives a
         * shift of 1 and a result of 5. A shift grows by at most one per original character.
         */
        override fun originalToTransformed(offset: Int): Int {
            // Get the original string.
            val original = originalText
            // Initialize the shift with the prefix length.
            var transformedIndex = prefix?.length ?: 0
            // Negative offsets are only shifted by the prefix length.
            if (offset >= 0) {
                // Get the substring of the original string up to the given offset.
                val originalSubstring = original.take(offset)
                // Iterate over the substring.
                originalSubstring.forEachIndexed { index, char ->
                    // If the character at the shifted transformed position differs from the current character,
                    // increment the shift.
                    if (transformedText[index + transformedIndex] != char) {
                        transformedIndex++
                    }
                }
            }
            // Return the transformed offset.
            return (offset + transformedIndex).coerceIn(0, transformedText.length)
        }

        /**
         * Counts grouping separators and the characters at prefix or suffix positions.
         * Example: "$1,234" with prefix "$" and offset 6 gives 4.
         */
        override fun transformedToOriginal(offset: Int): Int {
            var nonOriginalCharCount = 0

            // Get the substring of the transformed string up to the given offset.
            val transformedSubstring = transformedText.take(offset)

            // Iterate over the substring.
            val prefixLength = prefix?.length ?: 0
            val suffixStart = transformedText.length - (suffix?.length ?: 0)
            for ((index, char) in transformedSubstring.withIndex()) {
                when {
                    index < prefixLength -> nonOriginalCharCount++
                    index >= suffixStart -> nonOriginalCharCount++
                    char == groupingSeparator -> nonOriginalCharCount++
                }
            }
            // Return the original offset.
            return (offset - nonOriginalCharCount).coerceIn(0, originalText.length)
        }
    }
}
