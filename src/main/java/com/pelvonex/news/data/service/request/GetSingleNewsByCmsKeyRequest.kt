/*
 * Serializable body that NewsService.fetchSingleNewsByCmsKey posts to getSingleNewsByCmsKey.
 */
package com.pelvonex.news.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class GetSingleNewsByCmsKeyRequest(
    val tgt: String,
    val cmsKey: String
)
