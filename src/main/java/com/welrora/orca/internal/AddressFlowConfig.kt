/*
 * Stateless FirstFlow whose fixed serial name, not its package, identifies it when serialized.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.kyc.internal.flow.address.AddressFlowConfig")
internal class AddressFlowConfig : FirstFlow
