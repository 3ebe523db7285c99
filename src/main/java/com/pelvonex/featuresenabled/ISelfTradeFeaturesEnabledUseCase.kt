/*
 * Contract of eight suspending checks, each reporting whether one SelfTrade area (account, orders,
 * alerts, portfolio, charts, news, watchlist or settings) is enabled.
 */
package com.pelvonex.featuresenabled

interface ISelfTradeFeaturesEnabledUseCase {

    suspend fun isSelfTradeAccountEnabled(): Boolean
    suspend fun isSelfTradeOrdersEnabled(): Boolean
    suspend fun isSelfTradeAlertsEnabled(): Boolean
    suspend fun isSelfTradePortfolioEnabled(): Boolean
    suspend fun isSelfTradeChartsEnabled(): Boolean
    suspend fun isSelfTradeNewsEnabled(): Boolean
    suspend fun isSelfTradeWatchlistEnabled(): Boolean
    suspend fun isSelfTradeSettingsEnabled(): Boolean
}
