/*
 * Converts the protocol ledger filter into the domain LedgerFilter by mapping its symbol keys and
 * ledger type ids.
 */
package com.pelvonex.xmobile2.data.ledgerfilter.mapper

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.xmobile2.data.walletfilter.mapper.toSymbolKey

fun com.pelvonex.backend.xapi.xapi5.protocol.LedgerFilter.toLedgerFilter(): LedgerFilter {
    val symbolsKey = symbolsKey.map { it.toSymbolKey() }.toSet()

    // Ids that resolve to the same type collapse into one entry.
    val ledgerTypes = ledgerTypes.map { CashOperationType.findById(it) }.toSet()

    return LedgerFilter(symbolsKey, ledgerTypes)
}
