/*
 * Models the pieces that a tag-finding pass yields: plain text runs, and tagged fragments carrying
 * a range, link, colors, enabled flag and click handler. Tag hand-writes equals, hashCode and
 * toString over all ten of its properties.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.graphics.Color

/**
 * A sealed interface representing the result of a find operation: plain text or a tagged fragment.
 */
sealed interface FindResult {

    data class Text(
        val text: String,
    ) : FindResult

    /**
     * This is a plain class rather than a data class, so it has no copy or componentN functions.
     */
    class Tag(
        val id: Int,
        val tag: DecoratableString.Tag,
        val text: String,
        val textRange: IntRange,
        val hrefLink: String?,
        val color: Color,
        val pressedColor: Color,
        val disabledColor: Color,
        val enabled: Boolean?,
        val onClick: ((String) -> Unit)?,
    ) : FindResult {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false

            if (id != other.id) return false
            if (tag != other.tag) return false
            if (text != other.text) return false
            if (textRange != other.textRange) return false
            if (hrefLink != other.hrefLink) return false
            if (color != other.color) return false
            if (pressedColor != other.pressedColor) return false
            if (disabledColor != other.disabledColor) return false
            if (enabled != other.enabled) return false
            // Lambdas such as DashedClickLambda do not override equals, so separately created
            // handlers compare unequal even when their text and colors match.
            if (onClick != other.onClick) return false

            return true
        }

        /**
         * Folds each property with a multiplier of 31; a null property adds 0, which keeps
         * hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + tag.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + textRange.hashCode()
            result = 31 * result + (hrefLink?.hashCode() ?: 0)
            result = 31 * result + color.hashCode()
            result = 31 * result + pressedColor.hashCode()
            result = 31 * result + disabledColor.hashCode()
            result = 31 * result + (enabled?.hashCode() ?: 0)
            result = 31 * result + (onClick?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Tag(id=$id, tag=$tag, text=$text, textRange=$textRange, hrefLink=$hrefLink, color=$color, " +
                "pressedColor=$pressedColor, disabledColor=$disabledColor, enabled=$enabled, onClick=$onClick)"
        }
    }
}
