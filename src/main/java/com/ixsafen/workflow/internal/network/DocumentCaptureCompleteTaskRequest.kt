/*
 * Serializable payload holding a list of media entries, each identified only by a uuid string.
 */
package com.ixsafen.workflow.internal.network

import kotlinx.serialization.Serializable

@Serializable
internal data class DocumentCaptureCompleteTaskRequest(
    val medias: List<MediaData>,
) {
    @Serializable
    data class MediaData(
        val uuid: String,
    )
}
