/*
 * Carries a single version string that kotlinx.serialization encodes and decodes.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKOS(
    val version: String
)
