/*
 * Defines the screen state as one sealed case, Content, carrying no data.
 */
package com.pelvonex.payments.ui.manageFunds

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface ManageFundsState : MviState {
    data object Content : ManageFundsState
}
