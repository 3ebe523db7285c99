package com.pelvonex.searchlegacy.ui.instruments.adapter

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * Rows are the same instrument when their ids match.
 */
object SearchInstrumentItemDiffCallback : BaseDiffCallback<SearchInstrumentItem>() {
    override fun areItemsTheSame(oldItem: SearchInstrumentItem, newItem: SearchInstrumentItem): Boolean =
        oldItem.instrumentId == newItem.instrumentId
}
