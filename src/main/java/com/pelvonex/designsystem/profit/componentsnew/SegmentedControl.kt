/*
 * Describes what a segmented control's segments hold: text, an icon, or both, each carrying its
 * own enabled flag. It also defines two control sizes.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitIcon

interface SegmentedControl {

    sealed class Type {

        /**
         * Enabled is read through this method because each subclass keeps the flag private; every
         * type defaults to enabled.
         */
        abstract fun isEnabled(): Boolean

        data class Text(
            val text: String,
            val maxLines: Int = 1,
            private val enabled: Boolean = true,
        ) : Type() {
            override fun isEnabled() = enabled
        }

        data class Icon(
            val icon: ProfitIcon,
            private val enabled: Boolean = true,
        ) : Type() {
            override fun isEnabled() = enabled
        }

        data class IconText(
            val icon: ProfitIcon,
            val text: String,
            val maxLines: Int = 1,
            private val enabled: Boolean = true,
        ) : Type() {
            override fun isEnabled() = enabled
        }
    }

    enum class Size { S, M }
}
