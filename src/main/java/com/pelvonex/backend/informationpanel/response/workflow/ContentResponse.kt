/*
 * Serializable workflow content item where every field except the key is nullable.
 */
package com.pelvonex.backend.informationpanel.response.workflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In JSON, contentKey is read and written under the name "key".
 */
@Serializable
data class ContentResponse(
    @SerialName("key")
    val contentKey: String,
    val text: String?,
    val url: String?,
    val style: StyleResponse?,
    val thumbnailUrl: String?
)
