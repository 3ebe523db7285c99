package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon

@Suppress("unused")
interface SegmentedControl {

    /**
     * Sealed, so a when over Type can be exhaustive without an else branch.
     */
    sealed class Type {
        /**
         * Each subtype keeps its own enabled constructor flag; read this to check state without
         * matching the subtype.
         */
        abstract val isEnabled: Boolean

        /**
         * Only icon
         *
         * @param icon Icon for the button
         * @param badgeIndicator Optional badge indicator for this item
         * @param badgeIndicatorEnabled Enables or disables the badge indicator
         * @param enabled Set Segment button state
         */
        data class Icon(
            val icon: ProfitIcon,
            val badgeIndicator: BadgeIndicator.Type? = null,
            val badgeIndicatorEnabled: Boolean = true,
            val enabled: Boolean = true
        ) : Type() {
            /**
             * By default badgeIndicator is null, so no badge type is set even though
             * badgeIndicatorEnabled defaults to true.
             */
            override val isEnabled: Boolean
                get() = enabled
        }

        /**
         * Icon with text
         *
         * @param icon Icon for the button
         * @param text Text for the button
         * @param badgeIndicator Optional badge indicator for this item
         * @param badgeIndicatorEnabled Enables or disables the badge indicator
         * @param enabled Set Segment button state
         */
        data class IconText(
            val icon: ProfitIcon,
            val text: String,
            val badgeIndicator: BadgeIndicator.Type? = null,
            val badgeIndicatorEnabled: Boolean = true,
            val enabled: Boolean = true
        ) : Type() {
            override val isEnabled: Boolean
                get() = enabled
        }

        /**
         * Only text (without icon)
         *
         * @param text Text for the button
         * @param enabled Set Segment button state
         */
        data class Text(
            val text: String,
            val enabled: Boolean = true
        ) : Type() {
            /**
             * Text carries no badge fields, so badge options exist only for Icon and IconText.
             */
            override val isEnabled: Boolean
                get() = enabled
        }
    }
}
