/*
 * Renders the compact open-positions screen from one fixed OpenPositionsState built inline, passed
 * straight in as OpenPositionsData, so no view model or use case is involved. The state holds
 * three instrument entries that share every display value. They differ only in id, market state
 * and the two expansion flags, so those are the only inputs that vary across the rendered entries.
 * Each entry carries the same two-position list, so every instrument has rows available whichever
 * expansion flag is set.
 */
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

/**
 * Entry 1 is PRE_OPEN with isExpanded true and isOtherExpanded false, while entries 2 and 3 are
 * OPEN and CLOSED with isExpanded false and isOtherExpanded true. Every entry uses aggregatedValue
 * 5.2 with step BigDecimal.ZERO, expandOption STEPPER and isCloseAllowed true, and its aggregated
 * items are an AggregatedItems.WholeList of two BUY positions with ids 1L and 2L. Those item ids
 * repeat across instruments, so they are unique only within one list. The blockedSharesMessage
 * text quotes 5.20 to match aggregatedValue 5.2 and must be edited by hand if that number changes.
 * The three literals share nothing, so changing one entry means editing its own block.
 */
@Composable
fun compactOpenPositionsScreenPreviewContent() =
    CompactOpenPositionsScreen(
        openPositionsData = OpenPositionsData(
            state = OpenPositionsState(
                instruments = persistentListOf(
                    InstrumentState(
                        id = 1,
                        instrumentType = InstrumentType.CASH,
                        marketType = BadgeIndicator.MarketState.PRE_OPEN,
                        isOtherExpanded = false,
                        isExpanded = true,
                        name = "AGGG.UK",
                        description = "iShares Vore Global Campaign",
                        logoUrl = "https://logos.example/ackb_be.png",
                        displayAssetClass = DisplayAssetClass.ETF,
                        details = InstrumentDetails.OpenPositions(
                            volumeDetails = VolumeDetails(
                                aggregatedValue = BigDecimal.valueOf(5.2),
                                step = BigDecimal.ZERO
                            ),
                            profit = ReturnValue.Positive("27 240.00"),
                            currency = "PLN",
                            profitCaption = "89.06%",
                            aggregatedInstrumentValue = AggregatedInstrumentValue.Cash("113.50"),
                            expandOption = PositionsExpandOption.STEPPER,
                            isCloseAllowed = true,
                            blockedSharesMessage = "All shares (5.20) are blocked for pending orders.",
                            averageOpenPrice = "12.34"
                        ),
                        aggregatedItems = AggregatedItems.WholeList(
                            persistentListOf(
                                AggregatedItem(
                                    id = 1L,
                                    badgeStyle = BadgeNew.Style.BUY,
                                    badgeText = "BUY",
                                    volume = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        netProfit = ReturnValue.Positive("123.45"),
                                        netProfitPercent = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        stopLoss = "124.567",
                                        value = PositionValue.Cash("123.456"),
                                        takeProfit = "12.34",
                                    )
                                ),
                                AggregatedItem(
                                    id = 2L,
                                    badgeStyle = BadgeNew.Style.BUY,
                                    badgeText = "BUY",
                                    volume = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        netProfit = ReturnValue.Positive("123.45"),
                                        netProfitPercent = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        stopLoss = "124.567",
                                        value = PositionValue.Cash("123.456"),
                                        takeProfit = "12.34",
                                    )
                                )
                            )
                        )
                    ),
                    InstrumentState(
                        id = 2,
                        instrumentType = InstrumentType.CASH,
                        marketType = BadgeIndicator.MarketState.OPEN,
                        isOtherExpanded = true,
                        isExpanded = false,
                        name = "AGGG.UK",
                        description = "iShares Vore Global Campaign",
                        logoUrl = "https://logos.example/ackb_be.png",
                        displayAssetClass = DisplayAssetClass.ETF,
                        details = InstrumentDetails.OpenPositions(
                            volumeDetails = VolumeDetails(
                                aggregatedValue = BigDecimal.valueOf(5.2),
                                step = BigDecimal.ZERO
                            ),
                            profit = ReturnValue.Positive("27 240.00"),
                            currency = "PLN",
                            profitCaption = "89.06%",
                            aggregatedInstrumentValue = AggregatedInstrumentValue.Cash("113.50"),
                            expandOption = PositionsExpandOption.STEPPER,
                            isCloseAllowed = true,
                            blockedSharesMessage = "All shares (5.20) are blocked for pending orders.",
                            averageOpenPrice = "12.34"
                        ),
                        aggregatedItems = AggregatedItems.WholeList(
                            persistentListOf(
                                AggregatedItem(
                                    id = 1L,
                                    badgeStyle = BadgeNew.Style.BUY,
                                    badgeText = "BUY",
                                    volume = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        netProfit = ReturnValue.Positive("123.45"),
                                        netProfitPercent = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        stopLoss = "124.567",
                                        value = PositionValue.Cash("123.456"),
                                        takeProfit = "12.34",
                                    )
                                ),
                                AggregatedItem(
                                    id = 2L,
                                    badgeStyle = BadgeNew.Style.BUY,
                                    badgeText = "BUY",
                                    volume = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        netProfit = ReturnValue.Positive("123.45"),
                                        netProfitPercent = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        stopLoss = "124.567",
                                        value = PositionValue.Cash("123.456"),
                                        takeProfit = "12.34",
                                    )
                                )
                            )
                        )
                    ),
                    InstrumentState(
                        id = 3,
                        instrumentType = InstrumentType.CASH,
                        marketType = BadgeIndicator.MarketState.CLOSED,
                        isOtherExpanded = true,
                        isExpanded = false,
                        name = "AGGG.UK",
                        description = "iShares Vore Global Campaign",
                        logoUrl = "https://logos.example/ackb_be.png",
                        displayAssetClass = DisplayAssetClass.ETF,
                        details = InstrumentDetails.OpenPositions(
                            volumeDetails = VolumeDetails(
                                aggregatedValue = BigDecimal.valueOf(5.2),
                                step = BigDecimal.ZERO
                            ),
                            profit = ReturnValue.Positive("27 240.00"),
                            currency = "PLN",
                            profitCaption = "89.06%",
                            aggregatedInstrumentValue = AggregatedInstrumentValue.Cash("113.50"),
                            expandOption = PositionsExpandOption.STEPPER,
                            isCloseAllowed = true,
                            blockedSharesMessage = "All shares (5.20) are blocked for pending orders.",
                            averageOpenPrice = "12.34"
                        ),
                        aggregatedItems = AggregatedItems.WholeList(
                            persistentListOf(
                                AggregatedItem(
                                    id = 1L,
                                    badgeStyle = BadgeNew.Style.BUY,
                                    badgeText = "BUY",
                                    volume = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        netProfit = ReturnValue.Positive("123.45"),
                                        netProfitPercent = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        stopLoss = "124.567",
                                        value = PositionValue.Cash("123.456"),
                                        takeProfit = "12.34",
                                    )
                                ),
                                AggregatedItem(
                                    id = 2L,
                                    badgeStyle = BadgeNew.Style.BUY,
                                    badgeText = "BUY",
                                    volume = "0.01",
                                    details = AggregatedItemDetails.Position(
                                        netProfit = ReturnValue.Positive("123.45"),
                                        netProfitPercent = ReturnValue.Positive("123.45%"),
                                        openPrice = "122.345",
                                        stopLoss = "124.567",
                                        value = PositionValue.Cash("123.456"),
                                        takeProfit = "12.34",
                                    )
                                )
                            )
                        )
                    ),
                )
            )
        )
    )
