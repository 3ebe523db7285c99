/*
 * Events the light-synchronization screen sends to request a synchronization run.
 */
package com.pelvonex.synchronization.light.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

interface LightSynchronizationEvent : MviEvent {

    data object RunLightSynchronization : LightSynchronizationEvent
}
