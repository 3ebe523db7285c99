package com.pelvonex.portfolio.openPositions.ui.positionsList

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.PositionValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Sample position rows for the previews of the positions lists.
 */
internal fun previewPortfolioItemProvider(): ImmutableList<AggregatedItem> = (0L..2L).map { id ->
    AggregatedItem(
        id = id,
        badgeStyle = BadgeNew.Style.BUY,
        badgeText = "Buy",
        volume = "0.01",
        details = AggregatedItemDetails.Position(
            netProfit = ReturnValue.Negative("-949.23"),
            netProfitPercent = ReturnValue.Negative("-13.66%"),
            stopLoss = "-",
            takeProfit = "-",
            value = PositionValue.Cash("1536.2"),
            openPrice = "1536.3",
        ),
    )
}.toImmutableList()
