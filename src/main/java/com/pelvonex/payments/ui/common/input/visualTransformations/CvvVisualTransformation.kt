/*
 * Masks a CVV by showing one bullet character (U+2022) for each input character, so the typed
 * digits never appear on screen.
 */
package com.pelvonex.payments.ui.common.input.visualTransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CvvVisualTransformation : VisualTransformation {
    private fun maskCvv(value: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        for (i in 0 until value.length) {
            builder.append("\u2022")
        }
        return builder.toAnnotatedString()
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // The identity mapping holds because the masked text has exactly as many characters as the
        // input.
        return TransformedText(
            text = maskCvv(
                text.text,
            ),
            offsetMapping = OffsetMapping.Identity,
        )
    }
}
