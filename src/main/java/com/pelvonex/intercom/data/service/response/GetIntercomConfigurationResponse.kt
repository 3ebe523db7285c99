/*
 * Response of the chat configuration call. Every field defaults to null, so a missing key parses
 * as absent rather than failing.
 */
package com.pelvonex.intercom.data.service.response

import kotlinx.serialization.Serializable

@Serializable
internal data class GetIntercomConfigurationResponse(
    val intercomConfiguration: IntercomConfigurationResponse? = null,
) {
    /**
     * hash is null when the server sends none.
     */
    @Serializable
    data class IntercomConfigurationResponse(
        val hash: String? = null,
    )
}
