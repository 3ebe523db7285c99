/*
 * Maps the verification method names in JSON to enum constants.
 */
package com.pelvonex.ixsafen.data.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Method(val status: String) {
    /**
     * SerialName sets the JSON text, and status holds the same string for code that reads it
     * directly.
     */
    @SerialName("IXSAFEN")
    IXSAFEN_METHOD("IXSAFEN"),

    @SerialName("CLIENT_OFFICE")
    CLIENT_OFFICE_METHOD("CLIENT_OFFICE"),

    @SerialName("OFFICE")
    OFFICE_METHOD("OFFICE"),
}
