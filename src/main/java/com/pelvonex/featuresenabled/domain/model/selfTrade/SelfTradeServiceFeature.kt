/*
 * Enumerates six self-trade features; reordering the constants changes their ordinal values.
 */
package com.pelvonex.featuresenabled.domain.model.selfTrade

enum class SelfTradeServiceFeature {
    NEW_PORTFOLIO,
    IPAX_TRADING_NEW_MARKET_ORDER,
    NEW_ORDER,
    CHART_PRICE_MODE_TOGGLER,
    NEW_HISTORY,
    NEW_INSTRUMENT_INFO
}
