package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitIcon

sealed interface Chip {
    /** Defines a chip's content by defining an optional text or icon(s) to display.
     *
     * Can contain label and/or optional icons.
     * */
    sealed class Content {
        /**
         * Holds no label value; no Content variant stores the text itself.
         */
        data object Text : Content()

        data class IconStart(val icon: ProfitIcon) : Content()

        data class IconEnd(val icon: ProfitIcon) : Content()

        /**
         * Both icons are required; a single icon uses IconStart or IconEnd instead.
         */
        data class IconStartEnd(
            val iconStart: ProfitIcon,
            val iconEnd: ProfitIcon,
        ) : Content()
    }
}
