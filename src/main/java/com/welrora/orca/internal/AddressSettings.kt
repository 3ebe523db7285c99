/*
 * A field-less serializable singleton, encoded under its fixed serial name.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.core.internal.backend.model.AddressSettings")
internal data object AddressSettings
