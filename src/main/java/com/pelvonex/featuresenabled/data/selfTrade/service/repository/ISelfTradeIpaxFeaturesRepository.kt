/*
 * Declares suspend operations to refresh or reset stored self-trade feature availability, and to
 * read whether each of six features is enabled.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service.repository

interface ISelfTradeIpaxFeaturesRepository {
    suspend fun refreshFeaturesAvailability()

    suspend fun resetFeaturesAvailability()

    suspend fun isNewPortfolioEnabled(): Boolean

    suspend fun isIpaxTradingNewMarketOrderEnabled(): Boolean

    suspend fun isNewOrderEnabled(): Boolean

    suspend fun isChartPriceModeTogglerEnabled(): Boolean

    suspend fun isNewInstrumentInfoEnabled(): Boolean

    suspend fun isNewHistoryEnabled(): Boolean
}
