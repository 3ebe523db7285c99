/*
 * Serializable teaser payload with text, a close flag, a category and button text.
 */
package com.pelvonex.backend.informationpanel.response.teaser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeaserResponse(
    @SerialName("workflowId") val id: String,
    val title: String,
    val content: String,
    val closeAvailable: Boolean,
    val category: CategoryResponse,
    val buttonText: String
)
