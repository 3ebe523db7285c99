/*
 * Declares reactive queries over cash operations between two dates, narrowed by a LedgerFilter: a
 * full query, a paged list and a summary.
 */
package com.pelvonex.portfolio.data.legacy.history.cash.repository

import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter

import io.reactivex.rxjava3.core.Single

import java.util.Date

interface ICashOperationsRepository {

    fun getCashOperations(from: Date, to: Date, ledgerFilter: LedgerFilter): Single<LedgerFilter>

    /**
     * Emits one page of operations; pageSize and pageOffset choose the slice within the from–to
     * range.
     */
    fun getPagedCashOperations(from: Date, to: Date, pageSize: Int, pageOffset: Int, ledgerFilter: LedgerFilter): Single<List<CashOperation>>

    fun getFilteredCashOperations(from: Date, to: Date, filter: LedgerFilter): Single<Summary>
}
