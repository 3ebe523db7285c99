/*
 * Contract for reporting position opens and closes. Opening takes the instrument name and asset
 * class directly, while closing takes only an instrument id.
 */
package com.pelvonex.trading.tradingAnalytics.position

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.AssetClass

interface IPositionAnalytics {
    @Suppress("LongParameterList")
    fun trackPositionOpen(
        instrumentName: String,
        assetClass: AssetClass,
        category: String?,
        operationCode: OperationCode,
        takeProfitActive: Boolean,
        stopLossActive: Boolean,
        trailingStopActive: Boolean,
        expirationDateActive: Boolean
    )

    fun trackPositionClose(instrumentId: String, category: String?)
}
