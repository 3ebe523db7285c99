/*
 * Serialized randomness toggle, encoded under a fixed serial name that does not depend on this
 * class's package.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.core.internal.backend.model.RandomnessSettings")
data class RandomnessSettings(
    val enabled: Boolean,
)
