/*
 * Turns the backend content key string into a ContentKey. Matching is exact and case-sensitive, so
 * "image", an empty string or any unknown value yields ContentKey.NotSpecified rather than an
 * error.
 */
package com.pelvonex.workflows.data.mappers.details

import com.pelvonex.workflows.domain.details.model.ContentKey
import javax.inject.Inject

internal class MapContentKeyResponseToContentKey @Inject constructor() {
    fun toContentKey(response: String): ContentKey {
        return when (response) {
            "IMAGE" -> ContentKey.Image
            "VIDEO" -> ContentKey.Video
            "DISCLAIMER" -> ContentKey.Disclaimer
            "CONTENT" -> ContentKey.Content
            "BUTTON" -> ContentKey.Button
            "HEADER" -> ContentKey.Header
            else -> ContentKey.NotSpecified
        }
    }
}
