/*
 * Shows an account number in groups of four separated by a space while the stored text stays
 * unspaced. filter pairs the spaced string with an offset mapping, so cursor and selection
 * positions convert both ways around the inserted separators.
 */
package com.pelvonex.eWallet.ui.common.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class AccountNumberVisualTransformation : VisualTransformation {
    private val separator = " "

    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(
            text = AnnotatedString(formatWithSeparators(text.text)),
            offsetMapping = createOffsetMapping(),
        )
    }

    // Inserts the separator before every group of four characters
    private fun formatWithSeparators(value: String): String {
        // "ABCDEFGHI" gets separators before indexes 4 and 8, giving "ABCD EFGH I", with no
        // trailing space after a full group.
        return buildString {
            value.forEachIndexed { index, item ->
                if (index > 0 && index % 4 == 0) {
                    append(separator)
                }
                append(item)
            }
        }
    }

    private fun createOffsetMapping(): OffsetMapping {
        return object : OffsetMapping {
            /**
             * Raw offset 4 stays 4, which is before the space, and raw offset 5 becomes 6.
             */
            override fun originalToTransformed(offset: Int): Int {
                var transformed = offset
                for (index in 0 until offset) {
                    if (index > 0 && index % 4 == 0) {
                        transformed += separator.length
                    }
                }
                return transformed
            }

            /**
             * Displayed indexes 4, 9 and so on are separators, so displayed offset 5 maps back to
             * raw 4.
             */
            override fun transformedToOriginal(offset: Int): Int {
                var original = offset
                for (index in 0 until offset) {
                    if (index % 5 == 4) {
                        original -= separator.length
                    }
                }
                return original
            }
        }
    }
}
