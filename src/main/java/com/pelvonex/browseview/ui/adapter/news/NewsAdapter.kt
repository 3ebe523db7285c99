/*
 * Binds each NewsItem into browse_news_item through BaseAdapter, handing it the item and the
 * actions as the layout's item and actions binding variables.
 */
package com.pelvonex.browseview.ui.adapter.news

import androidx.recyclerview.widget.DiffUtil
import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.browseview.BR
import com.pelvonex.browseview.R
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions

/**
 * The rows of a news section.
 */
class NewsAdapter(actions: ISectionItemActions?) : BaseAdapter<NewsItem>(
    R.layout.browse_news_item,
    NewsItemDiffCallback,
    actions,
    BR.item,
    BR.actions,
) {
    /**
     * Rows keep their identity by newsId, so an update with the same id but a new price text
     * rebinds the row in place.
     */
    private object NewsItemDiffCallback : DiffUtil.ItemCallback<NewsItem>() {
        override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean = oldItem.newsId == newItem.newsId

        override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean = oldItem == newItem
    }
}
