/*
 * Declares the closed-positions view model contract. It joins the MVI base over
 * ClosedPositionsState, ClosedPositionsEvent and ClosedPositionsEffect with the flow base, and
 * adds a paged list stream.
 */
package com.pelvonex.portfolio.closedPositions.ui

import androidx.paging.PagingData
import com.pelvonex.architecture.flow.base.IBaseFlowViewModel
import com.pelvonex.architecture.flow.mvi.IBaseMviFlowViewModel
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEffect
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEvent
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsState
import com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem
import kotlinx.coroutines.flow.Flow

interface IClosedPositionsViewModel : IBaseMviFlowViewModel<ClosedPositionsState, ClosedPositionsEvent, ClosedPositionsEffect>, IBaseFlowViewModel {
    /**
     * Emits Paging snapshots of grouped history items for the list.
     */
    fun observeUpdates(): Flow<PagingData<GroupedHistoryPagingListItem>>
}
