package com.pelvonex.neworder.cash.domain.model.topbar

/**
 * The enum contains asset class choices that can be displayed on cash ticket topbar.
 */

enum class DisplayAssetClass {
    /**
     * Asset class could not be displayed.
     */
    UNKNOWN,

    /**
     * Displays stock asset class.
     */
    STOCK,

    /**
     * Displays etf asset class.
     */
    ETF,
}
