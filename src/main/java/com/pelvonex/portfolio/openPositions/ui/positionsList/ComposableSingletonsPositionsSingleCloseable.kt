/*
 * Builds a composable lambda that fills a LazyColumn with six identical sample positions and
 * passes them to positionsSingleCloseable. addPositionsList uses that same builder for
 * SINGLE_CLOSEABLE instruments. Every callback is empty, so taps and close requests do nothing.
 */
package com.pelvonex.portfolio.openPositions.ui.positionsList

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.PositionValue

import kotlinx.collections.immutable.toImmutableList

@Suppress("ClassName")
internal object ComposableSingletonsPositionsSingleCloseable {

    /**
     * It is a value holding a lambda, so a caller runs content() inside its own composition.
     */
    val content: @Composable () -> Unit = {
        // Generate fake items for preview
        LazyColumn {
            // The range (0..5) is inclusive, giving six items with ids 0 to 5 where only the id
            // differs. The value uses PositionValue.Cfd, while the other two sample lists use
            // Cash.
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
                        value = PositionValue.Cfd("1536.2"),
                        takeProfit = "12.34",
                    ),
                )
            }.toImmutableList()

            // isCloseAllowed is fixed at true here. addPositionsList passes the instrument's own
            // flag instead, and wraps onClosePosition so the position id also carries its
            // InstrumentState.
            positionsSingleCloseable(
                positions = items,
                isCloseAllowed = true,
                onRowClick = {},
                onClosePosition = {},
            )
        }
    }
}
