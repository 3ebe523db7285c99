/*
 * Domain stocks summary: its elements plus a Date built from epoch milliseconds.
 */
package com.pelvonex.settings.domain.model.stockssummary

import java.util.Date

data class StocksSummary(
    val stocksSummaryElements: List<StocksSummaryElement>,
    val summaryDate: Date,
)
