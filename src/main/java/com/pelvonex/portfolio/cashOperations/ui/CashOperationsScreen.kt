package com.pelvonex.portfolio.cashOperations.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.separatorNew
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.historyCommon.ui.HistoryPaginationWrapper
import com.pelvonex.portfolio.historyCommon.ui.HistoryRow

@Composable
internal fun CashOperationsScreen(data: CashOperationsData) {
    // The pagination content lambda receives items of any type, and only CashOperationState items
    // draw a row, so any other item renders nothing.
    HistoryPaginationWrapper(
        pagination = data.pagination,
        content = { cashOperation ->
            if (cashOperation is CashOperationState) {
                // The type appears once either way. With a displayName, the title is the name and
                // the subtitle reads "openTime - type". Without one, the type becomes the title
                // and the subtitle is just openTime.
                HistoryRow(
                    modifier = Modifier.fillMaxWidth(),
                    title = cashOperation.displayName ?: cashOperation.type,
                    subtitle = cashOperation.displayName?.let { "${cashOperation.openTime} - ${cashOperation.type}" }
                        ?: cashOperation.openTime,
                    logo = cashOperation.logo,
                    assetClass = cashOperation.displayAssetClass,
                    result = cashOperation.amount,
                    currency = cashOperation.currency,
                    source = cashOperation.source.takeIf { data.showSource },
                ) {
                    data.onGoToDetails(cashOperation)
                }
                // A separator follows every rendered row, including the last.
                separatorNew()
            }
        },
        summary = data.state.summary,
        empty = data.state.empty,
        count = data.state.count,
        onGoToFilter = data.onGoToFilter,
        onRefresh = data.onRefresh,
    )
}
