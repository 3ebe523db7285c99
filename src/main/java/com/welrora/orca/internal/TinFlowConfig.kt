/*
 * Stateless config type whose serialized name is fixed and differs from its package.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.kyc.internal.flow.tin.TinFlowConfig")
class TinFlowConfig : FirstFlow
