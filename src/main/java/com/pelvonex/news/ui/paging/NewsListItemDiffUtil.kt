package com.pelvonex.news.ui.paging

import androidx.recyclerview.widget.DiffUtil
import com.pelvonex.news.ui.NewsListItem

/**
 * A news item is the same item when its key is; its content when every field is equal.
 */
internal object NewsListItemDiffUtil {
    val diffCallback = object : DiffUtil.ItemCallback<NewsListItem>() {
        override fun areItemsTheSame(oldItem: NewsListItem, newItem: NewsListItem): Boolean =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: NewsListItem, newItem: NewsListItem): Boolean =
            oldItem == newItem
    }
}
