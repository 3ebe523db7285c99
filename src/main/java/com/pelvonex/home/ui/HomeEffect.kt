package com.pelvonex.home.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Represents a one-time effect that can be dispatched as a result of a user interaction with the UI.
 */
internal sealed class HomeEffect : MviEffect {
    /**
     * These effects carry no payload, so each is a single data object.
     */
    data object OpenLogin : HomeEffect()
    data object OpenSynchronization : HomeEffect()
}
