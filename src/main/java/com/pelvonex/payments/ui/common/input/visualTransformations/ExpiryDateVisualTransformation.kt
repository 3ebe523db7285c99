/*
 * Shows an expiry as "MM / YY" by removing any " / " and inserting it after the second character.
 * The offset mapping skips the three separator characters in both directions.
 */
package com.pelvonex.payments.ui.common.input.visualTransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ExpiryDateVisualTransformation : VisualTransformation {
    private fun createOffsetMapping(): OffsetMapping {
        return object : OffsetMapping {
            override fun transformedToOriginal(offset: Int): Int {
                var spaces = 0
                for (i in 0 until offset) {
                    if (i == 2) {
                        spaces += 3
                    }
                }
                // Positions 3 and 4 lie inside " / " and map to original 2; later positions lose
                // 3, so 7 maps to 4.
                return if (offset in 3..4) 2 else offset - spaces
            }

            /**
             * Any offset of 2 or more adds 3: offset 2 gives 5, which places the cursor after the
             * separator.
             */
            override fun originalToTransformed(offset: Int): Int {
                var spaces = 0
                for (i in 0 until offset) {
                    if (i == 1) {
                        spaces += 3
                    }
                }
                return offset + spaces
            }
        }
    }

    private fun formatExpiryDate(expiryDate: String): String {
        var formatted = ""
        for (i in expiryDate.indices) {
            formatted += expiryDate[i]
            // Two characters already yield "12 / ", with the separator trailing.
            if (i == 1) formatted += " / "
        }
        return formatted
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val noSpacesText = text.text.replace(" / ", "")
        return TransformedText(
            text = AnnotatedString(formatExpiryDate(noSpacesText)),
            offsetMapping = createOffsetMapping(),
        )
    }
}
