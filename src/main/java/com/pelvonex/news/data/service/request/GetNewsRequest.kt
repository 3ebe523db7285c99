/*
 * Serializable body that NewsService.fetchNews posts to getNews; instrument may be null.
 */
package com.pelvonex.news.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class GetNewsRequest(
    val instrument: String?,
    val limit: Int,
    val offset: Int,
    val tgt: String
)
