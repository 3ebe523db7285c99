package com.welrora.orca.internal

/**
 * What completing a screen runs, in order (see ActionComparator): the uploads, then how the flow
 * ends, with or without a flow after it.
 */
sealed interface Action {
    /** Uploads what the flow collected. */
    interface Upload : Action

    /** Ends the flow with nothing after it. */
    interface FlowCompletion : Action, BaseFlow.FlowCompletion

    /** Ends the flow and names the one to continue with, once the servers have said which. */
    interface FlowNavigation : Action, BaseFlow.FlowNavigation {
        val flow: FirstFlow? get() = nextFlow

        fun applyDestination(destination: FirstFlow?) {
            nextFlow = destination
        }
    }
}
