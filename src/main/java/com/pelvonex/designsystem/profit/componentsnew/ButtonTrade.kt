package com.pelvonex.designsystem.profit.componentsnew

interface ButtonTrade {
    enum class Style {
        BUY,
        SELL,
    }

    /**
     * There is no S size here, so M is the smallest.
     */
    enum class Size {
        M,
        L,
        XL
    }

    enum class State {
        ENABLED,
        DISABLED,
        LOADING
    }
}
