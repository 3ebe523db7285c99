/*
 * Serializable flag storing a name and enabled state under keys "name" and "enabled".
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WorkflowFeatureFlag(
    @SerialName("name") val name: String,
    @SerialName("enabled") val enabled: Boolean,
)
