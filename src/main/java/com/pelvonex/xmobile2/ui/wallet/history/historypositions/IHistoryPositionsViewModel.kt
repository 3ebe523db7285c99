/*
 * Contract for the history positions screen. It gives LiveData for paged items, summary and
 * empty-state settings. startLoading begins the filter-driven loading, and openFilters navigates
 * to the filters screen.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.xui.empty.EmptyViewSettings

interface IHistoryPositionsViewModel: IBaseViewModel {

    fun getEmptyViewSettings(): LiveData<EmptyViewSettings>

    fun openFilters()

    fun startLoading()

    fun getPositions(): LiveData<PagingData<HistoryPositionViewItem>>

    fun getSummary(): LiveData<Summary>
}
