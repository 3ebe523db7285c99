/*
 * The three states LandingScreen switches on: loading, landing content, or a service error.
 */
package com.pelvonex.giveShare.ui.landing

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface LandingState : MviState {
    data object Loading : LandingState
    data object Content : LandingState
    data object ServiceError : LandingState
}
