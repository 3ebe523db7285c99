/*
 * Answers whether an asset class executes as direct market access by asking GetMarketExecutionType
 * for its execution type and comparing the result.
 */
package com.pelvonex.instruments.domain.executiontype.usecase

import com.pelvonex.instruments.IDetermineWhetherDMA
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.executiontype.model.MarketExecutionType
import javax.inject.Inject

/**
 * Determines whether an order will be executed as DMA or not.
 */
class DetermineWhetherDMA @Inject constructor(
    private val getMarketExecutionType: GetMarketExecutionType,
) : IDetermineWhetherDMA {
    /**
     * Only DIRECT_MARKET_ACCESS gives true, so MARKET_MAKING and UNKNOWN (including OTHER) both
     * count as not DMA.
     */
    override fun isDma(assetClass: AssetClass): Boolean =
        getMarketExecutionType.getExecutionType(assetClass = assetClass) == MarketExecutionType.DIRECT_MARKET_ACCESS
}
