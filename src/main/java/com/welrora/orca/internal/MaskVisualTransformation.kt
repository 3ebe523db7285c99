/*
 * Shows raw input through a mask in which each '#' is a slot for one typed character and every
 * other character is a literal inserted automatically. When a placeholder is given, the part of it
 * past the masked text is appended in the placeholder colour and font style, so the rest of the
 * mask stays visible. The offset mapping moves cursor positions between raw and masked text.
 */
package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import kotlin.math.absoluteValue
import kotlin.math.min

internal class MaskVisualTransformation(
    private val mask: String,
    private val placeholder: String? = null,
    private val placeholderColor: Color = Color.Unspecified,
    private val placeholderStyle: TextStyle = TextStyle.Default
) : VisualTransformation {

    /**
     * Indices of literal mask characters; e.g. mask "## / ##" gives [2, 3, 4].
     */
    private val literalIndices = mask.indices.filter { mask[it] != '#' }

    override fun filter(text: AnnotatedString): TransformedText {
        // Initial transformation
        var result = ""

        var maskIndex = 0

        text.forEach {
            // Literals are added only before a typed character, so trailing literals never appear;
            // mask "## / ##" with input "123" gives "12 / 3", and input "12" gives "12".
            while (maskIndex in literalIndices) result += mask[maskIndex++]
            result += it
            maskIndex++
        }

        val transformedText = placeholder?.let {
            // substring requires the placeholder to be at least as long as the masked result.
            val maskedPart = it.substring(result.length)

            buildAnnotatedString {
                append(result)
                withStyle(
                    SpanStyle(
                        color = placeholderColor,
                        fontStyle = placeholderStyle.fontStyle,
                    )
                ) {
                    append(maskedPart)
                }
            }
        } ?: AnnotatedString(result)

        val offsetMapping = fun(c: Int): OffsetMapping = object : OffsetMapping {

            // Expects the original offset, depending on the input. Returns the transformed offset when
            // the restricting rules are applied
            override fun originalToTransformed(offset: Int): Int {
                val part = mask.take(offset.absoluteValue)
                // Counts '#' slots among the first offset mask characters, capped at the input
                // length c; e.g. offset 5 on "## / ##" gives min(2, c).
                return min(part.count { it == '#' }, c)
            }

            // Expects the transformed offset.
            override fun transformedToOriginal(offset: Int): Int {
                val absolute = offset.absoluteValue
                if (absolute == 0) return 0

                var temp = mask
                var cursor = 0

                // Cuts the mask just before the slot where the '#' count reaches the target; if it
                // is never reached, temp stays the whole mask.
                for (i in mask.indices) {
                    if (mask[i] == '#') cursor++
                    if (cursor >= absolute) {
                        temp = temp.substring(0, i)
                        break
                    }
                }

                val offsetCount = when (temp) {
                    "#" -> 3
                    "## / #" -> 3
                    else -> 0
                }

                // E.g. offset 3 on "## / ##" reaches its third '#' at index 5, so temp is "## / "
                // and the result is 5 + 0 + 1 = 6.
                return temp.length + offsetCount + 1
            }
        }

        return TransformedText(transformedText, offsetMapping(text.length))
    }
}
