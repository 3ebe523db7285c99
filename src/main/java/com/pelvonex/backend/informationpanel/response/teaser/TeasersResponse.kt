/*
 * Wraps a list of teaser responses as one serializable object.
 */
package com.pelvonex.backend.informationpanel.response.teaser

import kotlinx.serialization.Serializable

@Serializable
data class TeasersResponse(
    val teasers: List<TeaserResponse>
)
