package com.pelvonex.browseview.ui.adapter.instruments.base

import androidx.recyclerview.widget.DiffUtil

/**
 * An instrument row is the same row when its ticker is; its content when every field is equal.
 */
internal object InstrumentItemDiffCallback : DiffUtil.ItemCallback<InstrumentItem>() {
    override fun areItemsTheSame(oldItem: InstrumentItem, newItem: InstrumentItem): Boolean =
        oldItem.ticker == newItem.ticker

    override fun areContentsTheSame(oldItem: InstrumentItem, newItem: InstrumentItem): Boolean =
        oldItem == newItem
}
