/*
 * One account in a summary: its id, type and instrument summaries.
 */
package com.pelvonex.cashstockssummary.domain.model

data class CashStocksSummaryAccount(
    val accountId: String,
    val accountType: CashStocksSummaryAccountType,
    val summaries: List<CashStocksSummaryInstrument>,
)
