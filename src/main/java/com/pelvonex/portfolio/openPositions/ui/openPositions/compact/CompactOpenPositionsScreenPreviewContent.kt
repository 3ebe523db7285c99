package com.pelvonex.portfolio.openPositions.ui.openPositions.compact

import androidx.compose.runtime.Composable

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.common.ui.model.AggregatedInstrumentValue
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.AggregatedItems
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.common.ui.model.InstrumentType
import com.pelvonex.portfolio.common.ui.model.PositionValue
import com.pelvonex.portfolio.common.ui.model.PositionsExpandOption
import com.pelvonex.portfolio.common.ui.model.VolumeDetails
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsState

import java.math.BigDecimal

import kotlinx.collections.immutable.persistentListOf

@Composable
fun compactOpenPositionsScreenPreviewContent() =
    compactOpenPositionsScreen(
        openPositionsData = OpenPositionsData(
            state = OpenPositionsState(
                instruments = persistentListOf(
                    InstrumentState(
                        id = 1,
                        marketType = InstrumentType.CASH,
                        marketState = BadgeIndicator.MarketState.PRE_OPEN,
                        isMarked = false,
                        isExpanded = true,
                        symbol = "AGGG.UK",
                        description = "iShares Vore Global Campaign",
                        iconUrl = "https://logos.example/ackb_be.png",
                        assetClass = DisplayAssetClass.ETF,
                        instrumentDetails = InstrumentDetails.OpenPositions(
                            volumeDetails = VolumeDetails(
                                aggregatedValue = BigDecimal.valueOf(5.2),
                                step = BigDecimal.ZERO
                            ),
                            formattedProfit = ReturnValue.Positive("27 240.00"),
                            profitSign = "PLN",
                            profitPct = "89.06%",
                            currentValue = AggregatedInstrumentValue.Cash("113.50"),
                            flipSign = PositionsExpandOption.STEPPER,
                            negativePosition = true,
                            pendingStats = "All shares (5.20) are blocked for pending orders.",
                            totalPositionValue = "12.34"
                        ),
                        positionsList = AggregatedItems.WholeList(
                            persistentListOf(
                                AggregatedItem(
                                    id = 1L,
                                    typeVisual = BadgeNew.Style.BUY,
                                    value = "BUY",
                                    subValue = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        profit = ReturnValue.Positive("123.45"),
                                        profitPct = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        currentPrice = "124.567",
                                        positionValue = PositionValue.Cash("123.456"),
                                        totalPositionValue = "12.34",
                                    )
                                ),
                                AggregatedItem(
                                    id = 2L,
                                    typeVisual = BadgeNew.Style.BUY,
                                    value = "BUY",
                                    subValue = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        profit = ReturnValue.Positive("123.45"),
                                        profitPct = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        currentPrice = "124.567",
                                        positionValue = PositionValue.Cash("123.456"),
                                        totalPositionValue = "12.34",
                                    )
                                )
                            )
                        )
                    ),
                    InstrumentState(
                        id = 2,
                        marketType = InstrumentType.CASH,
                        marketState = BadgeIndicator.MarketState.OPEN,
                        isMarked = true,
                        isExpanded = false,
                        symbol = "AGGG.UK",
                        description = "iShares Vore Global Campaign",
                        iconUrl = "https://logos.example/ackb_be.png",
                        assetClass = DisplayAssetClass.ETF,
                        instrumentDetails = InstrumentDetails.OpenPositions(
                            volumeDetails = VolumeDetails(
                                aggregatedValue = BigDecimal.valueOf(5.2),
                                step = BigDecimal.ZERO
                            ),
                            formattedProfit = ReturnValue.Positive("27 240.00"),
                            profitSign = "PLN",
                            profitPct = "89.06%",
                            currentValue = AggregatedInstrumentValue.Cash("113.50"),
                            flipSign = PositionsExpandOption.STEPPER,
                            negativePosition = true,
                            pendingStats = "All shares (5.20) are blocked for pending orders.",
                            totalPositionValue = "12.34"
                        ),
                        positionsList = AggregatedItems.WholeList(
                            persistentListOf(
                                AggregatedItem(
                                    id = 1L,
                                    typeVisual = BadgeNew.Style.BUY,
                                    value = "BUY",
                                    subValue = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        profit = ReturnValue.Positive("123.45"),
                                        profitPct = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        currentPrice = "124.567",
                                        positionValue = PositionValue.Cash("123.456"),
                                        totalPositionValue = "12.34",
                                    )
                                ),
                                AggregatedItem(
                                    id = 2L,
                                    typeVisual = BadgeNew.Style.BUY,
                                    value = "BUY",
                                    subValue = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        profit = ReturnValue.Positive("123.45"),
                                        profitPct = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        currentPrice = "124.567",
                                        positionValue = PositionValue.Cash("123.456"),
                                        totalPositionValue = "12.34",
                                    )
                                )
                            )
                        )
                    ),
                    InstrumentState(
                        id = 3,
                        marketType = InstrumentType.CASH,
                        marketState = BadgeIndicator.MarketState.CLOSED,
                        isMarked = true,
                        isExpanded = false,
                        symbol = "AGGG.UK",
                        description = "iShares Vore Global Campaign",
                        iconUrl = "https://logos.example/ackb_be.png",
                        assetClass = DisplayAssetClass.ETF,
                        instrumentDetails = InstrumentDetails.OpenPositions(
                            volumeDetails = VolumeDetails(
                                aggregatedValue = BigDecimal.valueOf(5.2),
                                step = BigDecimal.ZERO
                            ),
                            formattedProfit = ReturnValue.Positive("27 240.00"),
                            profitSign = "PLN",
                            profitPct = "89.06%",
                            currentValue = AggregatedInstrumentValue.Cash("113.50"),
                            flipSign = PositionsExpandOption.STEPPER,
                            negativePosition = true,
                            pendingStats = "All shares (5.20) are blocked for pending orders.",
                            totalPositionValue = "12.34"
                        ),
                        positionsList = AggregatedItems.WholeList(
                            persistentListOf(
                                AggregatedItem(
                                    id = 1L,
                                    typeVisual = BadgeNew.Style.BUY,
                                    value = "BUY",
                                    subValue = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        profit = ReturnValue.Positive("123.45"),
                                        profitPct = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        currentPrice = "124.567",
                                        positionValue = PositionValue.Cash("123.456"),
                                        totalPositionValue = "12.34",
                                    )
                                ),
                                AggregatedItem(
                                    id = 2L,
                                    typeVisual = BadgeNew.Style.BUY,
                                    value = "BUY",
                                    subValue = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        profit = ReturnValue.Positive("123.45"),
                                        profitPct = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        currentPrice = "124.567",
                                        positionValue = PositionValue.Cash("123.456"),
                                        totalPositionValue = "12.34",
                                    )
                                )
                            )
                        )
                    ),
                )
            )
        )
    )
