/*
 * Account-independent access to instrument trading settings, where callers pass only the
 * instrument id.
 */
package com.pelvonex.neworder.common.database

import java.math.BigDecimal

interface ITradingInstrumentSettingsRepository {
    /**
     * allowInvestmentAmount says whether VALUE mode is acceptable for this instrument.
     */
    suspend fun getByInstrumentId(
        instrumentId: Int,
        allowInvestmentAmount: Boolean
    ): TradingInstrumentSettings

    suspend fun updateTradingMode(instrumentId: Int, tradingMode: TradingInstrumentSettings.TradingMode)
    suspend fun updateMarketOrderSize(instrumentId: Int, marketOrderSize: BigDecimal?)
    suspend fun updateStopLimitOrderSize(instrumentId: Int, stopLimitOrderSize: BigDecimal?)
}
