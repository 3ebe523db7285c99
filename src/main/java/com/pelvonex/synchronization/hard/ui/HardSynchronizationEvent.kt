/*
 * Defines the MVI events for hard synchronization, covering both user clicks and the progress and
 * finish signals.
 */
package com.pelvonex.synchronization.hard.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface HardSynchronizationEvent : MviEvent {
    data object RetryButtonClicked : HardSynchronizationEvent
    data object OpenHelpButtonClicked : HardSynchronizationEvent
    data object LogoutButtonClicked : HardSynchronizationEvent
    data class UpdateProgress(val progress: Float) : HardSynchronizationEvent
    data object SynchronizationFinished : HardSynchronizationEvent

    /**
     * HardSynchronizationErrorScreen never sends this event, because its buttons emit only retry,
     * logout and help.
     */
    data object ConnectionSettingsButtonClicked : HardSynchronizationEvent
}
