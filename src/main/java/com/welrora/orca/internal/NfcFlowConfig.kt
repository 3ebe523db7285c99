/*
 * Stateless FirstFlow variant; serialization identifies it by the explicit SerialName, not its
 * Kotlin package.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.kyc.internal.flow.nfc.NfcFlowConfig")
internal class NfcFlowConfig : FirstFlow
