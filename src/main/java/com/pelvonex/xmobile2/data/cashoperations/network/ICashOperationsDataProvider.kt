/*
 * Contract for date-ranged cash operation reads: a page of operations, a LedgerFilter for the
 * range, and a BigDecimal total. Each is narrowed by a LedgerFilter and delivered as a Single.
 */
package com.pelvonex.xmobile2.data.cashoperations.network

import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Date

interface ICashOperationsDataProvider {
    fun getCashOperations(
        from: Date,
        to: Date,
        pageSize: Int,
        offset: Int,
        ledgerFilter: LedgerFilter
    ): Single<List<CashOperation>>

    fun getCashOperationsFilter(
        from: Date,
        to: Date,
        ledgerFilter: LedgerFilter
    ): Single<LedgerFilter>

    fun getCashOperationsSummary(from: Date, to: Date, filter: LedgerFilter): Single<BigDecimal>
}
