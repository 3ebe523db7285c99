/*
 * Marker config for the location flow, serialized under a fixed name that does not depend on its
 * package.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.kyc.internal.flow.location.LocationFlowConfig")
internal class LocationFlowConfig : FirstFlow {
    companion object Companion
}
