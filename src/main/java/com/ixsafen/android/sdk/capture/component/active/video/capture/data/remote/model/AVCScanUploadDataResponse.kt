/*
 * Maps the upload's "inserted_at" JSON string to a java.util.Date by running it through the
 * project's DateAsStringSerializer.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import com.ixsafen.api.client.serializers.DateAsStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
internal class AVCScanUploadDataResponse(
    @SerialName("inserted_at")
    @Serializable(with = DateAsStringSerializer::class)
    val insertedAt: Date
)
