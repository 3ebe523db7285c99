package com.welrora.orca.internal

/**
 * Effects that finish the current flow; [FinishFlow] may carry the flow to continue with.
 * */
internal sealed interface FlowFinishEffect : BaseFlow {

    object FinishFlowNone : FlowFinishEffect, BaseFlow.FlowCompletion

    /**
     * nextFlow is mutable and stays null unless a flow to continue with is set.
     */
    data class FinishFlow(override var nextFlow: FirstFlow? = null) : FlowFinishEffect, BaseFlow.FlowNavigation
}
