/*
 * Maps cursor offsets between raw text and text that may carry one leading character and space
 * grouping. Offsets are found by walking both strings and counting the characters that differ.
 */
package com.pelvonex.designsystem.profit.input

import androidx.compose.ui.text.input.OffsetMapping

/**
 * The OffsetMapping needs to be aware of any added leading character coming from
 * [InputDecimalVisualTransformation].
 *
 * @see [OffsetMapping]
 */
internal class DecimalInputOffsetMapping(
    private val originalText: String,
    private val transformedText: String,
    private val leadingChar: Char?,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        var added = 0

        // At offset 0, only the leading character lies before the cursor.
        if (offset == 0 && leadingChar != null) {
            added++
        } else {
            // Each mismatch counts one inserted character: "1234" against "$1 234" at offset 4
            // adds 2 and gives 6.
            val subSequence = originalText.take(offset)
            subSequence.forEachIndexed { index, c ->
                if (transformedText[index + added] != c) {
                    added++
                }
            }
        }

        return offset + added
    }

    override fun transformedToOriginal(offset: Int): Int {
        val subSequence = transformedText.take(offset)
        // "$1 " at offset 3 removes '$' and the space, which gives 1.
        val removed = subSequence.count { it == ' ' || it == leadingChar }
        return offset - removed
    }
}
