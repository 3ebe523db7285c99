/*
 * Decodes the top-level upload reply and keeps the nested "media" object private behind flattening
 * getters.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
internal class AVCUploadResponse(
    @SerialName("media")
    private val mediaResponse: AVCScanUploadMediaResponse
) {
    /**
     * Read on each access by walking media.data.inserted_at; nothing is cached.
     */
    val insertedAt: Date get() = mediaResponse.dataResponse.insertedAt
    val uuid: String get() = mediaResponse.uuid
}
