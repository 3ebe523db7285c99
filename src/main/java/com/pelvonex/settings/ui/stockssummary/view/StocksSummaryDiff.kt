package com.pelvonex.settings.ui.stockssummary.view

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * Rows are the same stock when their symbols match; their contents are the same when equal.
 */
internal object StocksSummaryDiff : BaseDiffCallback<StocksSummaryItem>() {
    override fun areItemsTheSame(oldItem: StocksSummaryItem, newItem: StocksSummaryItem): Boolean =
        oldItem.symbolName == newItem.symbolName
}
