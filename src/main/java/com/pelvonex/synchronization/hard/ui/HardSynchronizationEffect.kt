/*
 * Lists the one-shot effects the hard synchronization flow can emit, such as logout, navigation or
 * starting the sync.
 */
package com.pelvonex.synchronization.hard.ui

import androidx.navigation.NavDirections

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface HardSynchronizationEffect : MviEffect {
    data object Logout : HardSynchronizationEffect

    /**
     * Carries the NavDirections target, so any destination can be requested without adding a new
     * effect type.
     */
    data class NavigateTo(
        val direction: NavDirections,
    ) : HardSynchronizationEffect

    data object RunHardSynchronization : HardSynchronizationEffect

    data object NavigateToConnectionSettings : HardSynchronizationEffect

    data object ShowDescriptionAfterDelay : HardSynchronizationEffect
}
