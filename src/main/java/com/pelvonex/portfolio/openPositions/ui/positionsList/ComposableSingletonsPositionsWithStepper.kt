/*
 * Builds a composable lambda that fills a LazyColumn with six sample positions and passes them to
 * addPositionsWithStepper. Unlike the checkbox and single-closeable builders, this one needs an
 * instrument id and a complete InstrumentDetails.OpenPositions alongside the items. So the lambda
 * also constructs that details object, with volume details, currency, profit, aggregated value and
 * close flag. No callback other than onClicked is given, and it is empty.
 */
package com.pelvonex.portfolio.openPositions.ui.positionsList

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.common.ui.model.AggregatedInstrumentValue
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.PositionValue
import com.pelvonex.portfolio.common.ui.model.PositionsExpandOption
import com.pelvonex.portfolio.common.ui.model.VolumeDetails

import java.math.BigDecimal

import kotlinx.collections.immutable.toImmutableList

@Suppress("ClassName")
internal object ComposableSingletonsPositionsWithStepper {

    /**
     * It is a value holding a lambda, so a caller runs content() inside its own composition.
     */
    val content: @Composable () -> Unit = {
        // Generate fake items for preview
        LazyColumn {
            // The range (0..5) is inclusive, so six items with ids 0 to 5 are built, and every one
            // has a 0.01 volume. The item list and the VolumeDetails passed below are built
            // independently; nothing in this lambda derives one from the other. The instrument id
            // is the literal 1, and profitCaption is an empty string.
            val items = (0..5).map { id ->
                AggregatedItem(
                    id = id.toLong(),
                    badgeText = "Buy",
                    badgeStyle = BadgeNew.Style.BUY,
                    volume = "0.01",
                    details = AggregatedItemDetails.Position(
                        netProfit = ReturnValue.Negative("-949.23"),
                        netProfitPercent = ReturnValue.Negative("-13.66%"),
                        stopLoss = "-",
                        openPrice = "1536.3",
                        value = PositionValue.Cash("1536.2"),
                        takeProfit = "12.34",
                    ),
                )
            }.toImmutableList()

            // expandOption is STEPPER, the same option addPositionsList routes to this function.
            // The stepper gets aggregatedValue 1.0 and step zero. The blocked-shares sentence is
            // fixed text showing how the message looks.
            addPositionsWithStepper(
                instrumentId = 1,
                instrumentDetails = InstrumentDetails.OpenPositions(
                    volumeDetails = VolumeDetails(
                        aggregatedValue = BigDecimal.valueOf(1.0),
                        step = BigDecimal.ZERO,
                    ),
                    currency = "PLN",
                    profit = ReturnValue.Default("0.00"),
                    profitCaption = "",
                    aggregatedInstrumentValue = AggregatedInstrumentValue.Cash("123.45"),
                    expandOption = PositionsExpandOption.STEPPER,
                    isCloseAllowed = true,
                    blockedSharesMessage = "All shares (5.20) are blocked for pending orders.",
                    averageOpenPrice = "1.00",
                ),
                items = items,
                onClicked = {},
            )
        }
    }
}
