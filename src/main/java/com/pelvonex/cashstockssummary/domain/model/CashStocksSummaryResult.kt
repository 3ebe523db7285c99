/*
 * Outcome of a summary fetch: the accounts on success, otherwise an error, whose only case is a
 * demo account.
 */
package com.pelvonex.cashstockssummary.domain.model

sealed class CashStocksSummaryResult {
    data class Success(val accounts: List<CashStocksSummaryAccount>) : CashStocksSummaryResult()

    sealed class Error : CashStocksSummaryResult() {
        data object UnavailableForDemo : Error()
    }
}
