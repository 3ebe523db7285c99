/*
 * One instrument in an account summary: its display texts, a logo URL and its labelled quantities.
 */
package com.pelvonex.cashstockssummary.domain.model

data class CashStocksSummaryInstrument(
    val instrumentDisplayName: String,
    val instrumentDescription: String,
    val displayAssetName: String,
    val logoUrl: String,
    val quantities: List<CashStocksSummaryQuantity>,
)
