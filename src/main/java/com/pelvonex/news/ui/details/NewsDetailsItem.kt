package com.pelvonex.news.ui.details

/**
 * One news article as the details screen shows it: formatted time, full HTML body, title, the
 * news key and the ticker its instruments are looked up by.
 */
data class NewsDetailsItem(
    val time: String,
    val body: String,
    val title: String,
    val tickeId: String,
    val tickerName: String,
    val isRtl: Boolean
)
