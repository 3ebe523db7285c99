/*
 * Loads one page of cash operations for a date range and ledger filter, then turns each operation
 * into UI state using the account currency from the login settings.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.MapToCashOperationState
import javax.inject.Inject

class GetCashOperations @Inject constructor(
    private val cashOperationsRepository: ICashOperationsRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val mapToCashOperationState: MapToCashOperationState
) {
    /**
     * offset and limit go straight to the repository as the page offset and size. The settings are
     * requested inside flatMap, only after a page arrives. Every item on that page is mapped with
     * the same currency.
     */
    fun fetchCashOperations(
        offset: Int,
        limit: Int,
        dateRange: DateRange,
        filters: LedgerFilter
    ) = cashOperationsRepository
        .getPagedCashOperations(
            from = dateRange.from,
            to = dateRange.to,
            pageSize = limit,
            pageOffset = offset,
            ledgerFilter = filters
        )
        .flatMap { cashOperations ->
            loginDataUseCase.getSettings().map { account ->
                cashOperations.map { mapToCashOperationState.map(it, account.currency) }
            }
        }
}
