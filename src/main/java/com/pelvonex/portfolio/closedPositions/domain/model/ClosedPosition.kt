/*
 * Value record of one closed trade, holding its identifiers, instrument display data, prices,
 * volume, profit and commission amounts, open and close times and origins, and nested details.
 */
package com.pelvonex.portfolio.closedPositions.domain.model

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.common.domain.model.PositionSide
import com.pelvonex.portfolio.historyCommon.domain.model.Source
import java.math.BigDecimal
import java.util.Date

/**
 * Data class equality covers every field, and BigDecimal equality also compares scale, so profits
 * of 1.0 and 1.00 make otherwise equal positions differ. Only expiryDate and comment may be null.
 */
data class ClosedPosition(
    val tradeId: Long,
    val positionId: Long,
    val closeOrderId: Long,
    val instrumentDisplayName: String,
    val instrumentDescription: String,
    val displayAssetClass: DisplayAssetClass,
    val logoUrl: String,
    val positionSide: PositionSide,
    val maximumPricePrecision: Int,
    val grossProfit: BigDecimal,
    val currency: String,
    val volume: BigDecimal,
    val openTime: Date,
    val closeTime: Date,
    val openPrice: BigDecimal,
    val closePrice: BigDecimal,
    val source: Source,
    val positionCommission: BigDecimal,
    val expiryDate: Date?,
    val netProfit: BigDecimal,
    val comment: String?,
    val openOrigin: Origin,
    val closeOrigin: Origin,
    val baseInstrumentProfitCurrency: String,
    val details: ClosedPositionDetails
)
