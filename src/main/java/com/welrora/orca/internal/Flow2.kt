/*
 * Declares a sealed flow type whose single action finishes the flow, optionally naming a next
 * flow.
 */
package com.welrora.orca.internal

internal sealed interface Flow2 : BaseFlow {
    data class FinishFlow(
        override var nextFlow: FirstFlow? = null
    ) : Flow2, Action.FlowNavigation
}
