/*
 * Models one news item decoded from a service response through kotlinx.serialization.
 */
package com.pelvonex.news.data.service.response

import kotlinx.serialization.Serializable

/**
 * With default Json settings, every key must be present because no property has a default; only
 * link and ticker accept null.
 */
@Serializable
data class GetSingleNewsResponse(
    val time: Long,
    val title: String,
    val body: String,
    val link: String?,
    val id: String,
    val topics: List<String>,
    val branch: String,
    val teaser: Boolean,
    val type: String,
    val cmsID: String,
    val ticker: String?
)
