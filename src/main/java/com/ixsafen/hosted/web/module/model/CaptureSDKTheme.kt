/*
 * Pairs a theme name with a map of string keys to string values.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKTheme(
    val config: Map<String, String>,
    val name: String
)
