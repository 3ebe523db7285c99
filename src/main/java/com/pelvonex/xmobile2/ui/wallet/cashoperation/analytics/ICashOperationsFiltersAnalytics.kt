/*
 * Filter screen analytics hooks, one per user action; toggles also pass whether they ended
 * checked.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType

interface ICashOperationsFiltersAnalytics {

	fun trackFiltersOpened()
	fun trackSymbolFilter(isChecked: Boolean)
	fun trackDateRangeFilter()
	fun trackFiltersApplied()
	fun trackAllTypesFilter(isChecked: Boolean)
	fun trackTypeFilter(
		cashOperationType: CashOperationType,
		isChecked: Boolean
	)
}
