/*
 * Sealed set of step actions: Continue, Retry and Close, plus Skip and Forward, which are also
 * FlowEvents.
 */
package com.welrora.orca.internal

sealed interface FlowAction : FlowStepBase {
    object Continue : FlowAction
    object Retry : FlowAction

    object Close : FlowAction

    sealed interface ForwardableAction : FlowAction, FlowEvent {
        object Skip : ForwardableAction
        data class Forward(val flowAction: BaseFlow) : ForwardableAction
    }
}
