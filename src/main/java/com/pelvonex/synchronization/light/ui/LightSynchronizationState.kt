/*
 * States of the light-synchronization screen, starting from an initial state.
 */
package com.pelvonex.synchronization.light.ui

import com.pelvonex.architecture.flow.mvi.MviState

interface LightSynchronizationState : MviState {

    data object Initial : LightSynchronizationState
}
