/*
 * A stock row for display, with its quantities already formatted as strings.
 */
package com.pelvonex.settings.ui.stockssummary.view

internal data class StocksSummaryItem(
    val symbolName: String,
    val ownedQuantity: String,
    val totalQuantity: String,
    val blockedQuantity: String
)
