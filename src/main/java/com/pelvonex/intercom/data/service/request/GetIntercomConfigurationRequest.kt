package com.pelvonex.intercom.data.service.request

import kotlinx.serialization.Serializable

/**
 * Body of getChatConfiguration; tgt is null for a user who is not logged in.
 */
@Serializable
internal data class GetIntercomConfigurationRequest(
    val language: String,
    val region: String,
    val platform: String,
    val tgt: String?,
)
