/*
 * Shows the cash operations history as a paged list by handing CashOperationsData to
 * HistoryPaginationWrapper. Each CashOperationState item becomes one HistoryRow followed by a
 * separator. The summary, empty state, count of new operations and the filter and refresh
 * callbacks come from the same data object and pass through unchanged.
 */
package com.pelvonex.portfolio.cashOperations.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.historyCommon.ui.HistoryPaginationWrapper
import com.pelvonex.portfolio.historyCommon.ui.HistoryRow
import com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem
import kotlinx.coroutines.flow.Flow

@Composable
internal fun CashOperationsScreen(data: CashOperationsData) {
    // Generic types are erased, so this cast is never checked at runtime. Item kinds other than
    // CashOperationState fall through the type check in itemContent and draw nothing here.
    @Suppress("UNCHECKED_CAST")
    HistoryPaginationWrapper(
        flow = data.pagination as Flow<PagingData<GroupedHistoryPagingListItem>>,
        itemContent = { cashOperation ->
            if (cashOperation is CashOperationState) {
                // With a displayName, the title is displayName and the subtitle is "openTime -
                // type". Without one, the title is type and the subtitle is openTime alone.
                // subtitleRight is the source only when showSource is true, and null otherwise.
                HistoryRow(
                    modifier = Modifier.fillMaxWidth(),
                    instrumentName = cashOperation.displayName ?: cashOperation.type,
                    subtitleLeft = cashOperation.displayName?.let { "${cashOperation.openTime} - ${cashOperation.type}" }
                        ?: cashOperation.openTime,
                    logo = cashOperation.logo,
                    badgeText = cashOperation.displayAssetClass,
                    value = cashOperation.amount,
                    valueAdditionalInfo = cashOperation.currency,
                    subtitleRight = cashOperation.source.takeIf { data.showSource },
                    onClick = { data.onGoToDetails(cashOperation) },
                )
                // Every drawn row gets its own separator below it.
                SeparatorNew()
            }
        },
        summary = data.state.summaryViewState,
        emptyState = data.state.emptyViewState,
        newPositionsCount = data.state.newOperations,
        onGoToFilter = data.onGoToFilter,
        onRefresh = data.onRefresh,
    )
}
