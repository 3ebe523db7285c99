package com.pelvonex.designsystem.profit.componentsnew

/**
 * Instrument name component for displaying instrument information.
 *
 * Described by [Type], [Value], and [Logo] parameters.
 *
 * @see InstrumentLogoNew.Type
 */
interface InstrumentNameNew {
    /**
     * Logo configuration for instrument display.
     *
     * @property type Content type (image, text, or default)
     * @property size Size of the logo
     */
    class Logo(
        val type: InstrumentLogoNew.Type,
        val size: InstrumentLogoNew.Size,
    ) {
        /**
         * Value equality over type and size, as a data class would give. Keep equals, hashCode and
         * toString in step when adding properties.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Logo) return false

            if (type != other.type) return false
            if (size != other.size) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // Uses the same 31-multiplier scheme as a data class. A type hash of 5 and a size hash
            // of 2 give 31*5+2 = 157, and overflow wraps.
            result = 31 * result + size.hashCode()
            return result
        }

        /**
         * Prints in data-class style, e.g. Logo(type=Default, size=M).
         */
        override fun toString(): String =
            "Logo(" +
                "type=$type, " +
                "size=$size" +
                ")"
    }

    /**
     * Defines the content combination of the instrument name component.
     *
     * @see NoBadge
     * @see Badge
     * @see TwoBadges
     */
    sealed class Type {
        /** Variant without badges. */
        data object NoBadge : Type()

        /**
         * Variant with one badge.
         *
         * @property badgeText Text displayed in badge
         */
        data class Badge(
            val badgeText: String,
        ) : Type()

        /**
         * Variant with two badges.
         *
         * @property firstBadgeText First badge text
         * @property secondBadgeText Second badge text
         * @property secondBadgeStyle Second badge style
         */
        data class TwoBadges(
            val firstBadgeText: String,
            val secondBadgeText: String,
            val secondBadgeStyle: BadgeNew.Style,
        ) : Type()
    }

    enum class ChangeType {
        PROFIT,
        ZERO,
        LOSS,
    }

    /**
     * Text value with change indicator.
     *
     * @property text Text to display
     * @property type Change indicator ([ChangeType.PROFIT], [ChangeType.ZERO], [ChangeType.LOSS])
     */
    class Value(
        val text: String,
        val type: ChangeType,
    ) {
        /**
         * Compares text by content and type by constant, so separately built Values with equal
         * fields are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false

            if (text != other.text) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        /**
         * Produces output such as Value(text=+1.2%, type=PROFIT).
         */
        override fun toString(): String =
            "Value(" +
                "text=$text, " +
                "type=$type" +
                ")"
    }

    enum class Align {
        LEFT,
        CENTER;
    }
}
