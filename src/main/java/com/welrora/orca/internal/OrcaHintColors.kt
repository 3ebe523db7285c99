/*
 * Holds the text, background and border colours of a hint, with value equality, so two instances
 * with the same three colours compare equal and hash alike.
 */
package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color

class OrcaHintColors(
    val textColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrcaHintColors) return false

        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (borderColor != other.borderColor) return false

        return true
    }

    /**
     * Combines the three colour hashes with the multiplier 31, in the same order that equals
     * compares them.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrcaHint(textColor=$textColor, backgroundColor=$backgroundColor, borderColor=$borderColor)"
    }
}
