/*
 * Defines the closed set of states the processing screen can show. Rejected is the only one that
 * carries data, and every other state is a single object.
 */
package com.pelvonex.ixsafen.ui.processing

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * Every subtype needs its own branch in the when of IxsafenSummaryScreen.
 */
sealed interface IxsafenProcessingState : MviState {

    data object Loading : IxsafenProcessingState

    data object WaitingForVerification : IxsafenProcessingState

    data object WaitingForActivation : IxsafenProcessingState

    data object AcceptedButNextStepRequired : IxsafenProcessingState

    /**
     * A non-null reason replaces the default rejection text. The screen reads neither flag; both
     * go back out inside ButtonClick(state).
     */
    data class Rejected(
        val reason: String?,
        val restartProcess: Boolean,
        val skipSelectMethod: Boolean
    ) : IxsafenProcessingState

    data object AccountActivated : IxsafenProcessingState

    data object Error : IxsafenProcessingState
}
