package com.pelvonex.news.data.service.response

import kotlinx.serialization.Serializable

/**
 * The reply of getNews: one page of news, each entry with the fields of [GetSingleNewsResponse].
 */
@Serializable
data class GetNewsResponse(
    val news: List<News> = emptyList()
) {
    @Serializable
    data class News(
        val time: Long,
        val title: String,
        val body: String,
        val link: String?,
        val id: String,
        val teaser: Boolean,
        val type: String,
        val cmsID: String,
        val ticker: String?
    )
}
