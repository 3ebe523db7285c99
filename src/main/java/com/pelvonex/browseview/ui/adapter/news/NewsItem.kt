package com.pelvonex.browseview.ui.adapter.news

import androidx.annotation.AttrRes

/**
 * A news row of the browse screen: the news title, the instrument it is about with its price and
 * daily change, and the key that opens the news.
 */
data class NewsItem(
    val title: String,
    val instrumentCode: String,
    val name: String,
    val newsId: String,
    val imageUrl: String,
    val analyticsParameters: MutableMap<String, Any>,
    val isTopicShowing: Boolean,
    val priceText: String,
    val dailyChangeText: String,
    @AttrRes val dailyChangeColorAttr: Int,
)
