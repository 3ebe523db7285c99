package com.welrora.orca.internal

/**
 * A flow selector that asks no server: the next flow is the first of [flows], and with none
 * given there is no next flow.
 */
internal class EmptyFlowSelector(
    private val flows: List<FlowSelector.FlowSelection.FlowOption>,
) : FlowSelector {
    override suspend fun nextFlow(request: FlowSelector.FlowRequest): Result<FlowSelector.FlowOutcome> =
        Result.success(FlowSelector.FlowOutcome(flows.firstOrNull() ?: FlowSelector.FlowSelection.NoFlow))
}
