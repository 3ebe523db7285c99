/*
 * Serializable body that both consent endpoints share, for acceptation and for content.
 */
package com.pelvonex.news.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class NewsConsentRequest(
    val tgt: String
)
