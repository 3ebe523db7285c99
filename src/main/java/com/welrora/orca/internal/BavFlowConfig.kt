/*
 * A stateless serializable FirstFlow encoded under its fixed serial name; its named companion is
 * empty.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.bav.internal.BavFlowConfig")
internal class BavFlowConfig : FirstFlow {
    internal companion object BavFlowConfigCompanion
}
