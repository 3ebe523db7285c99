/*
 * Defines three serializable style levels. Their JSON names, set through SerialName, match the
 * status string that each constant carries.
 */
package com.pelvonex.ixsafen.data.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Style(
    val status: String
) {

    @SerialName("PREFERRED")
    PREFERRED_STYLE("PREFERRED"),

    @SerialName("NORMAL")
    NORMAL_STYLE("NORMAL"),

    @SerialName("MINIMAL")
    MINIMAL_STYLE("MINIMAL")
}
