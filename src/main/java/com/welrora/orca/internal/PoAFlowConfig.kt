/*
 * A serializable flow config with no fields, written under a fixed serial name.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.kyc.internal.flow.poa.PoAFlowConfig")
internal class PoAFlowConfig : FirstFlow {

    companion object
}
