/*
 * Fixed set of three asset classes; ordinal and values() follow declaration order.
 */
package com.pelvonex.trading.cashorderconfirmation.domain.model

enum class DisplayAssetClass {
    OTHER,
    STOCK,
    ETF
}
