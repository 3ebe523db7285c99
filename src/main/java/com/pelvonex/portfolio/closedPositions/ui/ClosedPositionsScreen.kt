/*
 * Renders the closed-positions list by handing the paging flow to HistoryPaginationWrapper and
 * drawing each ClosedPositionState item as a HistoryRow followed by a light separator. The
 * summary, empty state, new-position count and the filter and refresh callbacks are all read from
 * the ClosedPositionsData argument, so the composable keeps no state of its own.
 */
package com.pelvonex.portfolio.closedPositions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.historyCommon.ui.HistoryPaginationWrapper
import com.pelvonex.portfolio.historyCommon.ui.HistoryRow

@Composable
fun ClosedPositionsScreen(data: ClosedPositionsData) {
    // Only ClosedPositionState items get a row; any other item type reaching itemContent draws
    // nothing.
    HistoryPaginationWrapper(
        flow = data.pagination,
        itemContent = { item ->
            if (item is ClosedPositionState) {
                val instrumentName = item.instrumentDisplayName
                val logoUrl = ProfitImageType.Url(item.logoUrl)
                val assetClass = item.displayAssetClass
                val netProfit = item.netProfit
                // Joins the parts using their string forms; for example, side text S, volume 2 and
                // close price 10 give "S, 2 @ 10".
                val details = "${item.positionSideText}, ${item.volume} @ ${item.closePrice}"
                val currency = item.currency
                // The source is passed only when data.showSource is true; otherwise HistoryRow
                // receives null.
                val source = if (data.showSource) item.source else null

                // The first seven arguments are positional, so their order must match HistoryRow's
                // parameter order.
                HistoryRow(
                    instrumentName,
                    details,
                    logoUrl,
                    assetClass,
                    netProfit,
                    currency,
                    source,
                    onClick = { data.onGoToDetails.invoke(item) },
                    modifier = Modifier.fillMaxWidth()
                )
                // A separator is emitted after every row, including the last one.
                SeparatorNew(type = SeparatorNew.Type.LIGHT)
            }
        },
        summary = data.state.summaryViewState,
        emptyState = data.state.emptyViewState,
        newPositionsCount = data.state.newPositions,
        onGoToFilter = data.onGoToFilter,
        onRefresh = data.onRefresh
    )
}
