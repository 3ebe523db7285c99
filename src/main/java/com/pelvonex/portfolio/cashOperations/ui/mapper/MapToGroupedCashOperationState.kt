/*
 * Splits a page of row states into date sections. The shared date holder remembers the last date
 * across calls, so a page that continues the previous page's day does not repeat its header.
 */
package com.pelvonex.portfolio.cashOperations.ui.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.ui.holder.ILatestCashOperationsDateHolder
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState
import com.pelvonex.portfolio.cashOperations.ui.model.GroupedCashOperationState

class MapToGroupedCashOperationState @Inject constructor(
    private val latestDateHolder: ILatestCashOperationsDateHolder,
) {
    // The date header is dropped when the group continues the date of the previously mapped group
    fun groupByDate(cashOperationStates: List<CashOperationState>): List<GroupedCashOperationState> =
        cashOperationStates.groupBy { it.dateToGroup }.map { (date, states) ->
            GroupedCashOperationState(
                date = date.takeIf { it != latestDateHolder.getDate() },
                list = states
            ).also {
                // The date is stored after each group is built, so the check above compares
                // against the previous group. For example, if page one ends on day A and page two
                // starts on day A, page two's first header becomes null.
                latestDateHolder.setDate(date)
            }
        }
}
