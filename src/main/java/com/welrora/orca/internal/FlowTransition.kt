package com.welrora.orca.internal

internal sealed interface FlowTransition : FlowAction {
    /**
     * nextFlow is mutable and null by default.
     */
    data class FinishFlow(override var nextFlow: Flow2? = null) : FlowTransition, FlowAction.NavigateToNextFlow

    object CloseFlow : FlowTransition, FlowAction.Close
}
