/*
 * Defines the two ways a flow can end: finish, optionally with a next flow, or close.
 */
package com.welrora.orca.internal

internal sealed interface FlowTransition : FlowAction, BaseFlow {
    data class FinishFlow(override var nextFlow: FirstFlow? = null) : FlowTransition, BaseFlow.FlowNavigation

    object CloseFlow : FlowTransition, BaseFlow.FlowCompletion
}
