package com.pelvonex.news.ui.newsSection

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is the same row when its news key is; its content is compared without the click lambda,
 * which is rebuilt with every list.
 */
internal object NewsSectionItemDiff : DiffUtil.ItemCallback<NewsListItemRow>() {
    override fun areItemsTheSame(oldItem: NewsListItemRow, newItem: NewsListItemRow): Boolean =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: NewsListItemRow, newItem: NewsListItemRow): Boolean =
        oldItem.copy(onClick = newItem.onClick) == newItem
}
