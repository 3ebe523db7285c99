package com.pelvonex.designsystem.profit2.components

interface ButtonTrade {

    /**
     * [ButtonTrade]'s sizes
     */
    enum class Size {
        /**
         * Differs from Button.Size: MEDIUM_700 and LARGE_800 take the place of SMALL_400 and
         * MEDIUM_600.
         */
        MEDIUM_500, MEDIUM_700, LARGE_800
    }

    /**
     * [ButtonTrade]'s styles
     */
    enum class Style {
        BUY, SELL
    }

    /**
     * [ButtonTrade]'s states
     */
    enum class State {
        ENABLED, DISABLED, LOADING
    }
}
