/*
 * Reads paged cash operations, ledger filter options and a summed total for a date range from
 * XAPI5. Each call first checks that the range is strictly increasing. It then converts the domain
 * LedgerFilter into the protocol filter and maps the reply back to domain types. A bad range
 * throws when the method is called, before any Single is returned.
 */
package com.pelvonex.xmobile2.data.cashoperations.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.SymbolKey
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.LedgerFiltersRequest
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.xmobile2.data.cashoperations.mapper.CashOperationMapper
import com.pelvonex.xmobile2.data.ledgerfilter.mapper.toLedgerFilter
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject

class CashOperationsDataProvider @Inject constructor(private val xapi5: IXAPI5, private val cashOperationMapper: CashOperationMapper) : ICashOperationsDataProvider {

    /**
     * Equal dates fail too: a from and to at the same instant throw IllegalArgumentException.
     */
    private fun validateDateRange(from: Date, to: Date) {
        require(to > from) { "to date must be greater than from date" }
    }

    /**
     * Symbol keys become protocol SymbolKeys. Only ledger types that are CashOperationType are
     * kept, reduced to their ids, and both lists are deduplicated into sets.
     */
    private fun LedgerFilter.toProtocolFilter() = com.pelvonex.backend.xapi.xapi5.protocol.LedgerFilter(
        symbolsKey = symbolsKeys.map { SymbolKey(assetClassId = it.assetClass.id, symbol = it.name, quoteId = it.quoteId) }.toSet(),
        ledgerTypes = ledgerTypes.filterIsInstance<CashOperationType>().map { it.id }.toSet()
    )

    override fun getCashOperations(
        from: Date,
        to: Date,
        pageSize: Int,
        offset: Int,
        ledgerFilter: LedgerFilter
    ): Single<List<CashOperation>> {
        validateDateRange(from = from, to = to)
        val protocolFilter = ledgerFilter.toProtocolFilter()
        // pageSize and offset go straight into the request as page size and page offset, and each
        // returned operation is mapped one by one.
        return xapi5.getCashOperations(
            CashOperationsRequest(
                from = from.time,
                to = to.time,
                pageSize = pageSize,
                pageOffset = offset,
                ledgerFilter = protocolFilter,
            )
        ).map { it.getCashOperations().map { cashOperation -> cashOperationMapper.mapCashOperation(cashOperation) } }
    }

    override fun getCashOperationsFilter(
        from: Date,
        to: Date,
        ledgerFilter: LedgerFilter
    ): Single<LedgerFilter> {
        validateDateRange(from = from, to = to)
        // The ledger reply is turned back into a domain LedgerFilter by toLedgerFilter.
        return xapi5.getLedger(
            LedgerFiltersRequest(
                from = from.time,
                to = to.time,
                ledgerFilter = ledgerFilter.toProtocolFilter(),
            )
        ).map { it.toLedgerFilter() }
    }

    override fun getCashOperationsSummary(from: Date, to: Date, filter: LedgerFilter): Single<BigDecimal> {
        validateDateRange(from = from, to = to)
        val protocolFilter = filter.toProtocolFilter()
        // The summary is rounded to two decimals, half up: 12.345 becomes 12.35 and 12.344 becomes
        // 12.34.
        return xapi5.getCashOperationsSummary(
            CashOperationsSummaryRequest(
                from = from.time,
                to = to.time,
                ledgerFilter = protocolFilter
            )
        ).map { innerResponse ->
            innerResponse.summary.setScale(2, RoundingMode.HALF_UP)
        }
    }
}
