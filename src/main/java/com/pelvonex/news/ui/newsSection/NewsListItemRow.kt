/*
 * Holds the data for one row of the news list: its text, flags, a key and the action run when the
 * row is clicked.
 */
package com.pelvonex.news.ui.newsSection

data class NewsListItemRow(
    val date: String,
    val title: String,
    val body: String,
    val teaser: Boolean,
    val key: String,
    val onClick: () -> Unit,
    val isTypeLabelVisible: Boolean,
    val typeLabelText: String,
    val isRtl: Boolean
)
