/*
 * Serializable singleton with no fields, encoded under the explicit serial name.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.core.internal.backend.model.PoaSettings")
internal data object PoaSettings
