/*
 * Contract the cash operations screen binds to: read-only LiveData for summary, empty state and
 * pages, plus two user actions.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.xui.empty.EmptyViewSettings

interface ICashOperationViewModel : IBaseViewModel {
	val summaryLiveData: LiveData<Summary>
	val emptyViewLiveData: LiveData<EmptyViewSettings>
	val pagingData: LiveData<PagingData<Any>>
	/**
	 * In CashOperationsViewModel, nothing is fetched until this is called.
	 */
	fun loadCashOperations()
	fun openFilters()
}
