/*
 * Filters ledger entries by symbol keys and ledger types; two filters are equal when each set
 * contains all of the other's, regardless of element order.
 */
package com.pelvonex.portfolio.domain.filter.model

data class LedgerFilter(val symbolsKeys: Set<SymbolKey>, val ledgerTypes: Set<Any>) {
    override fun equals(other: Any?): Boolean {
        if (other !is LedgerFilter)
            return false

        val equalsIgnoreorder = { first: Set<Any?>, second: Set<Any?> ->
            first.containsAll(second) && second.containsAll(first)
        }

        return equalsIgnoreorder(symbolsKeys, other.symbolsKeys) &&
                equalsIgnoreorder(ledgerTypes, other.ledgerTypes)
    }

}
