/*
 * Serves cash-operation history by passing each query to a network data provider and shaping what
 * comes back. Paged lists have every nominal passed through roundToCentsHalfUp and are re-sorted
 * newest first. Filter lookups pass straight through. Summaries combine the account currency from
 * the login settings with the provider's summary for the same date range. None of the three
 * methods uses the cache helpers of the ObservableCache base.
 */
package com.pelvonex.xmobile2.data.cashoperations.repo

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.xmobile2.data.cashoperations.network.ICashOperationsDataProvider

import io.reactivex.rxjava3.core.Single

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CashOperationsRepository @Inject constructor(
    private val cashOperationsDataProvider: ICashOperationsDataProvider,
    private val loginDataUseCase: ILoginDataUseCase,
    logger: ILogger,
) : ObservableCache(logger = logger), ICashOperationsRepository {

    override fun getPagedCashOperations(
        from: Date,
        to: Date,
        pageSize: Int,
        pageOffset: Int,
        ledgerFilter: LedgerFilter
    ): Single<List<CashOperation>> {

        // Sorting happens within the returned page only, so the provider decides which operations
        // land on which page. sortedByDescending is stable, so operations with equal
        // createDateTime keep the provider's order.
        return cashOperationsDataProvider.getCashOperations(from, to, pageSize, pageOffset, ledgerFilter)
            .map{ cashOperations ->
               val  list = cashOperations.map{op ->
                    op.copy(nominal = op.nominal.roundToCentsHalfUp())
                }
               list.sortedByDescending{s ->
                s.createDateTime
               }
            }
    }

    /**
     * Returns a LedgerFilter, not operations; the provider's Single is handed back as is.
     */
    override fun getCashOperations(from: Date, to: Date, ledgerFilter: LedgerFilter): Single<LedgerFilter> {
        return cashOperationsDataProvider.getCashOperationsFilter(from, to, ledgerFilter)
    }

     override fun getFilteredCashOperations(
        from: Date,
        to: Date,
        filter: LedgerFilter
    ): Single<Summary> {
        val currencySingle = loginDataUseCase.getSettings().map { it.currency }
        val operationSummary = cashOperationsDataProvider.getCashOperationsSummary(from, to, filter)

        // zip emits only after both sources succeed and fails if either fails; from and to are
        // copied into the Summary as given.
        return Single.zip(currencySingle, operationSummary) { currency, profit ->
            Summary(currency, profit, from, to)
        }
    }

}
