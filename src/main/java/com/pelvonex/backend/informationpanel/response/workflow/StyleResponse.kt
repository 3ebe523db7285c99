/*
 * Style values whose JSON names are upper case, unlike their Kotlin constants.
 */
package com.pelvonex.backend.informationpanel.response.workflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StyleResponse {
    @SerialName("PRIMARY")
    Primary,
    @SerialName("SECONDARY")
    Secondary,
    /**
     * The JSON name has no underscore: NOTSPECIFIED.
     */
    @SerialName("NOTSPECIFIED")
    NotSpecified
}
