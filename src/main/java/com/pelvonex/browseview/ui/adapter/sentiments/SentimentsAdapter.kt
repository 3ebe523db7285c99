/*
 * Inflates one BrowseSentimentItemBinding per view holder and binds the SentimentItem at each
 * position. The same actions object, possibly null, goes to every holder.
 */
package com.pelvonex.browseview.ui.adapter.sentiments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pelvonex.browseview.databinding.BrowseSentimentItemBinding
import com.pelvonex.xui.list.IItemActions

/**
 * The rows of the market sentiments' buyers or sellers list.
 */
class SentimentsAdapter(private val actions: IItemActions?) :
    ListAdapter<SentimentItem, SentimentViewHolder>(SentimentItemDiffCallback) {

    /**
     * The parent is passed only for layout params; attaching is left to RecyclerView, which adds
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SentimentViewHolder =
        SentimentViewHolder(
            BrowseSentimentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            actions,
        )

    override fun onBindViewHolder(holder: SentimentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows match by ticker, so two items with the same ticker in one list count as one row for the
     * diff.
     */
    private object SentimentItemDiffCallback : DiffUtil.ItemCallback<SentimentItem>() {
        override fun areItemsTheSame(oldItem: SentimentItem, newItem: SentimentItem): Boolean =
            oldItem.ticker == newItem.ticker

        override fun areContentsTheSame(oldItem: SentimentItem, newItem: SentimentItem): Boolean =
            oldItem == newItem
    }
}
