package com.pelvonex.ixsafen.data.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ixsafenSdkVersion is sent as appSdkVersion; other keys match their property names.
 */
@Serializable
internal data class GetSdkTokenRequest(
    val tgt: String,
    val applicationId: String,
    val appPlatform: String,
    @SerialName("appSdkVersion")
    val ixsafenSdkVersion: String
)
