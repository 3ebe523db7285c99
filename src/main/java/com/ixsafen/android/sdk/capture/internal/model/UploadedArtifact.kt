package com.ixsafen.android.sdk.capture.internal.model

import kotlinx.serialization.Serializable

/**
 * A media file the backend has stored, by the id it gave it.
 */
@Serializable
data class UploadedArtifact(val id: String)
