package com.pelvonex.browseview.ui.adapter.detailsinstruments

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is the same row when it stands for the same instruments; its content when every field is
 * equal.
 */
internal object DetailsInstrumentsItemsDiffCallback {
    val diffCallback = object : DiffUtil.ItemCallback<DetailsListInstrumentItem>() {
        override fun areItemsTheSame(oldItem: DetailsListInstrumentItem, newItem: DetailsListInstrumentItem): Boolean =
            oldItem.instrumentIds == newItem.instrumentIds

        override fun areContentsTheSame(oldItem: DetailsListInstrumentItem, newItem: DetailsListInstrumentItem): Boolean =
            oldItem == newItem
    }
}
