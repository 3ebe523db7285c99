/*
 * Shows paged news items in a RecyclerView, with the paging adapter using NewsListItemDiffUtil's
 * callback to work out which rows changed. onCreateViewHolder inflates one row binding per holder,
 * and onBindViewHolder hands the item at that position to ViewHolder.bind. bind sets the click
 * listener, the texts, the type label and the right-to-left alignment for that one item.
 */
package com.pelvonex.news.ui.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.news.databinding.NewsListItemBinding
import com.pelvonex.news.ui.NewsListItem
import com.pelvonex.xui.extensions.bindings.setRtlAlignment

internal class PagingNewsListAdapter(
    val stringFormatter: IStringFormatter,
    private val onItemClicked: (NewsListItem) -> Unit
) : PagingDataAdapter<NewsListItem, PagingNewsListAdapter.ViewHolder>(NewsListItemDiffUtil.diffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns the loaded item for this position and may also prompt the paging library
        // to load more data near that position.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = NewsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * It is an inner class so that bind can use the adapter's onItemClicked and stringFormatter.
     */
    inner class ViewHolder(private val binding: NewsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(newsListItem: NewsListItem) = with(binding) {
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener { onItemClicked(newsListItem) }
            newsListDate.text = newsListItem.date
            newsTitle.text = newsListItem.title
            newsContent.text = newsListItem.body
            // The type label is only shown for news that are not open
            newsTypeLabel.isGone = newsListItem.type == NewsListItem.Type.OPEN
            newsTypeLabel.text = newsListItem.type.toLocallizedString(stringFormatter)
            // Alignment is set on every bind because a recycled row may have last shown text in
            // the other direction.
            newsTitle.setRtlAlignment(newsListItem.isRtl)
            newsContent.setRtlAlignment(newsListItem.isRtl)
        }
    }
}
