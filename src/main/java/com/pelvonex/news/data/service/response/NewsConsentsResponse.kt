/*
 * Wire shape of a consents reply: an absent consents field decodes as an empty list, and each text
 * may be null.
 */
package com.pelvonex.news.data.service.response

import kotlinx.serialization.Serializable

@Serializable
internal data class NewsConsentsResponse(
        val consents: List<NewsConsentResponse> = emptyList()
) {
    @Serializable
    data class NewsConsentResponse(val text: String?)
}
