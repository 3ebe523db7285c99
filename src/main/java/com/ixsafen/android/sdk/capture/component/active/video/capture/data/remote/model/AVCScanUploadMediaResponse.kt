/*
 * Models one uploaded media entry: its "uuid" string plus a nested "data" object that holds the
 * insertion date.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class AVCScanUploadMediaResponse(
    @SerialName("uuid")
    val uuid: String,
    @SerialName("data")
    val dataResponse: AVCScanUploadDataResponse
)
