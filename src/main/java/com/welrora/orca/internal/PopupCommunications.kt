/*
 * Bundles a Flow of incoming PopupEffect values with a SendChannel that emits PopupResult values.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

internal data class PopupCommunications(
    val inputs: Flow<PopupEffect>,
    val outputs: SendChannel<PopupResult>,
)
