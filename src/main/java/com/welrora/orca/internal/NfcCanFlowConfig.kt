package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * The NFC flow that starts with the entry of the card access number (CAN); it carries no data.
 */
@Serializable
internal class NfcCanFlowConfig : FirstFlow
