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

    val content: @Composable () -> Unit = {
        // Generate fake items for preview
        LazyColumn {
            // The inclusive range 0..5 builds six identical rows. Only id differs, giving ids 0 to
            // 5. These rows use PositionValue.Cfd, while the checkbox and stepper previews use
            // Cash.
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
                        positionValue = PositionValue.Cfd("1536.2"),
                        swapValue = "12.34",
                    ),
                )
            }.toImmutableList()

            // canClose is true so the close control is drawn. Both callbacks are empty, so taps do
            // nothing here.
            addPositionsSingleCloseable(
                items = items,
                canClose = true,
                onClick = {},
                onCloseClicked = {},
            )
        }
    }
}
