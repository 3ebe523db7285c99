/*
 * Serializable wrapper for one FlowStatus, stored under a fixed serial name.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.core.internal.backend.model.QesStatus")
data class QesStatus(
    val status: FlowStatus,
)
