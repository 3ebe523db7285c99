package com.pelvonex.designsystem.profit2.components

/**
 * Defines design system badge.
 */
internal interface Badge {

    /**
     * Badge style.
     */
    enum class Style {
        /**
         * DISABLED is a style value here, not a separate enabled flag.
         */
        DEFAULT,
        DEFAULT_ALTERNATIVE,
        PROFIT,
        LOSS,
        ZERO,
        BUY,
        SELL,
        SUCCESS,
        DANGER,
        INFO,
        WARNING,
        DISABLED,
    }
}
