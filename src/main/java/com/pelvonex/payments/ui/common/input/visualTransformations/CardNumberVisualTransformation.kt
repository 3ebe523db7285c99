/*
 * Formats a card number for display by stripping spaces and then inserting new ones: before
 * indexes 4 and 10 when the digits match CommonRegexes.americanExpress, or every four digits
 * otherwise. Each layout has its own offset mapping that converts cursor positions between the
 * bare digits and the spaced text. The mapping and the formatter must insert spaces at the same
 * points, or the cursor would drift from the digit it should follow.
 */
package com.pelvonex.payments.ui.common.input.visualTransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.pelvonex.payments.ui.common.CommonRegexes

/**
 * American Express numbers are spaced 4-6-5; all others are spaced in groups of
 * four.
 */
class CardNumberVisualTransformation : VisualTransformation {
    /**
     * Tested on the digits with spaces already removed, so the layout is chosen again on every
     * filter call.
     */
    private fun isAmex(cardNumber: String): Boolean {
        return CommonRegexes.americanExpress.matches(cardNumber)
    }

    private fun createOffsetMapping(): OffsetMapping {
        return object : OffsetMapping {
            /**
             * Spaces sit at transformed positions 4, 9 and 14, so each such position before offset
             * is subtracted: offset 6 in "1234 5678" gives 5.
             */
            override fun transformedToOriginal(offset: Int): Int {
                var spaces = 0
                for (i in 0 until offset) {
                    if ((i + 1) % 5 == 0) {
                        spaces++
                    }
                }
                return offset - spaces
            }

            /**
             * A space precedes original indexes 4, 8 and 12: offset 5 counts index 4 and returns
             * 6, while offset 4 returns 4, leaving the cursor before the space.
             */
            override fun originalToTransformed(offset: Int): Int {
                var spaces = 0
                for (i in 0 until offset) {
                    if (i > 0 && i % 4 == 0) {
                        spaces++
                    }
                }
                return offset + spaces
            }
        }
    }

    private fun createOffsetMappingForAmex(): OffsetMapping {
        return object : OffsetMapping {
            /**
             * Spaces sit at transformed positions 4 and 11 of "1234 567890 12345", so offset 13
             * subtracts both and returns 11.
             */
            override fun transformedToOriginal(offset: Int): Int {
                var spaces = 0
                for (i in 0 until offset) {
                    if (i == 4 || i == 11) {
                        spaces++
                    }
                }
                return offset - spaces
            }

            /**
             * Original offset 11 passes indexes 4 and 10, so two spaces are added, giving 13.
             */
            override fun originalToTransformed(offset: Int): Int {
                var spaces = 0
                for (i in 0 until offset) {
                    if (i == 4 || i == 10) {
                        spaces++
                    }
                }
                return offset + spaces
            }
        }
    }

    // i > 0 makes sure we don't start with a space
    private fun formatGrouped(cardNumber: String): String {
        var formatted = ""
        for (i in cardNumber.indices) {
            if (i > 0 && i % 4 == 0) formatted += " "
            formatted += cardNumber[i]
        }
        return formatted
    }

    /**
     * Inserting a space before indexes 4 and 10 gives 4-6-5 groups for 15 digits.
     */
    private fun formatAmex(cardNumber: String): String {
        var formatted = ""
        for (i in cardNumber.indices) {
            if (i == 4 || i == 10) formatted += " "
            formatted += cardNumber[i]
        }
        return formatted
    }

    /**
     * Spaces already in the text are removed first, so formatting always starts from the bare
     * digits.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        var noSpacesText = text.text.replace(" ", "")
        return if (isAmex(noSpacesText)) {
            TransformedText(
                text = AnnotatedString(
                    formatAmex(noSpacesText),
                ),
                offsetMapping = createOffsetMappingForAmex(),
            )
        } else {
            TransformedText(
                text = AnnotatedString(
                    formatGrouped(
                        noSpacesText,
                    ),
                ),
                offsetMapping = createOffsetMapping(),
            )
        }
    }
}
