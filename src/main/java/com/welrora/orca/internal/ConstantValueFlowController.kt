package com.welrora.orca.internal

/**
 * Returns a fixed value for every request without suspending.
 */
class ConstantValueFlowController(
    private val value: Result<FlowSelector.FlowOutcome>,
) : FlowSelector {

    override suspend fun nextFlow(request: FlowSelector.FlowRequest): Result<FlowSelector.FlowOutcome> {
        return value
    }

}
