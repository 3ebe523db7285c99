/*
 * The possible states of a flow: started, running with a progress value, completed with an action,
 * or failed with a retryable error.
 */
package com.welrora.orca.internal

sealed interface FlowState {
    data object Started : FlowState
    data class Running(val progress: Int = -1) : FlowState
    data class Completed(val flowAction: Any) : FlowState
    data class Error(
        val error: RetryableThrowable
    ) : FlowState
}
