package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.kyc.internal.flow.location.LocationFlowConfig")
internal class LocationFlowConfig : Flow4 {
    companion object Companion
}
