/*
 * Lists the verification states a decoded response can report, each constant carrying a status
 * string equal to its own name.
 */
package com.pelvonex.ixsafen.data.service.response.ixsafen

import kotlinx.serialization.Serializable

@Serializable
enum class IxsafenStatus(val status: String) {
    NOT_STARTED("NOT_STARTED"),
    IN_PROGRESS("IN_PROGRESS"),
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED"),
    REJECTED_RESTART_PROCESS("REJECTED_RESTART_PROCESS")
}
