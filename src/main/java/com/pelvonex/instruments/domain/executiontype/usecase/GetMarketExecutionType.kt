/*
 * Maps each asset class to an execution type with an exhaustive when, so a new AssetClass entry
 * will not compile until it is placed here.
 */
package com.pelvonex.instruments.domain.executiontype.usecase

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.executiontype.model.MarketExecutionType
import javax.inject.Inject

/**
 * Returns execution type of given instrument type.
 */
class GetMarketExecutionType @Inject constructor() {

    fun getExecutionType(assetClass: AssetClass): MarketExecutionType {
        return when (assetClass) {
            // These four classes are market made.
            AssetClass.FX,
            AssetClass.CMD,
            AssetClass.IND,
            AssetClass.CRT,
            -> MarketExecutionType.MARKET_MAKING
            // The four remaining named classes, CFD variants included, are direct market access.
            AssetClass.ETF_CFD,
            AssetClass.STK,
            AssetClass.STC,
            AssetClass.STC_CFD,
            -> MarketExecutionType.DIRECT_MARKET_ACCESS
            // OTHER has no known execution type.
            AssetClass.OTHER -> MarketExecutionType.UNKNOWN
        }
    }
}
