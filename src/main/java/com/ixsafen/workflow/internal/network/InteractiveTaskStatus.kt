/*
 * Maps the four lowercase status strings a task can report onto enum constants for kotlinx
 * serialization.
 */
package com.ixsafen.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class InteractiveTaskStatus(val value: String) {

    @SerialName("abandoned")
    ABANDONED("abandoned"),

    @SerialName("error")
    ERROR("error"),

    @SerialName("finished")
    FINISHED("finished"),

    @SerialName("running")
    RUNNING("running"),
}
