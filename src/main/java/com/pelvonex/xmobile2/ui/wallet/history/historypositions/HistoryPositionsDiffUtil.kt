package com.pelvonex.xmobile2.ui.wallet.history.historypositions

import androidx.recyclerview.widget.DiffUtil

/**
 * Closed positions are the same row when their ids match; a row is redrawn when any shown value
 * changed.
 */
object HistoryPositionsDiffUtil {

    val diffCallback = object : DiffUtil.ItemCallback<HistoryPositionViewItem>() {
        override fun areItemsTheSame(oldItem: HistoryPositionViewItem, newItem: HistoryPositionViewItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HistoryPositionViewItem, newItem: HistoryPositionViewItem) =
            oldItem == newItem
    }
}
