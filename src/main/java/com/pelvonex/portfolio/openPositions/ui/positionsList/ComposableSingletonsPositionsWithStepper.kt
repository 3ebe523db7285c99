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

    val content: @Composable () -> Unit = {
        // Generate fake items for preview
        LazyColumn {
            // The inclusive range 0..5 builds six identical rows with ids 0 to 5. Their values are
            // fixed strings and are not derived from the stepper details below.
            val items = (0..5).map { id ->
                AggregatedItem(
                    id = id.toLong(),
                    badgeLabel = "Buy",
                    badgeStyle = BadgeNew.Style.BUY,
                    badgeValue = "0.01",
                    details = AggregatedItemDetails.Position(
                        profitBar = ReturnValue.Negative("-949.23"),
                        profitBarPercentage = ReturnValue.Negative("-13.66%"),
                        profitBarValue = "-",
                        openPriceValue = "1536.3",
                        positionValue = PositionValue.Cash("1536.2"),
                        swapValue = "12.34",
                    ),
                )
            }.toImmutableList()

            // expandOption is STEPPER, the same option addPositionsList routes to this function.
            // The stepper gets aggregatedValue 1.0 and step zero, while the label text is
            // stepValue "1.00". The sharesLockedInfo sentence is fixed text showing how the
            // locked-shares message looks.
            addPositionsWithStepper(
                instrumentId = 1,
                instrumentDetails = InstrumentDetails.OpenPositions(
                    stepper = VolumeDetails(
                        aggregatedValue = BigDecimal.valueOf(1.0),
                        step = BigDecimal.ZERO,
                    ),
                    totalProfitValue = ReturnValue.Default("0.00"),
                    openTotalValue = AggregatedInstrumentValue.Cash("123.45"),
                    expandOption = PositionsExpandOption.STEPPER,
                    currencyCode = "PLN",
                    exchangeLabel = "",
                    isCloseAllowed = true,
                    sharesLockedInfo = "All shares (5.20) are blocked for pending orders.",
                    stepValue = "1.00",
                ),
                items = items,
                onClicked = {},
            )
        }
    }
}
