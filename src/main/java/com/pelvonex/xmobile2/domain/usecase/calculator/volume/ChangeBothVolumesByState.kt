/*
 * Applies a caller-supplied action to the market volume flow, the pending volume flow, or both.
 * When the prev and next values of the two flows' states are equal, both flows receive the action.
 * Otherwise only the flow matching the execution type does. The work runs lazily, on subscription.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.volume

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.model.Execution
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ChangeBothVolumesByState @Inject constructor() {

    private fun bothVolumesMatch(
            marketVolumeFlow: IBigDecimalFlow,
            pendingVolumeFlow: IBigDecimalFlow
    ): Boolean {

        val marketState = marketVolumeFlow.state
        val pendingState = pendingVolumeFlow.state

        // Only the prev and next step values are compared, never the current volumes.
        return marketState.prev == pendingState.prev && marketState.next == pendingState.next
    }

    fun changeBothVolumes(
            execution: Execution,
            marketVolumeFlow: IBigDecimalFlow,
            pendingVolumeFlow: IBigDecimalFlow,
            acceptFunction: (IBigDecimalFlow) -> Unit
    ): Completable {
        return Completable.fromAction {
            when {
                bothVolumesMatch(marketVolumeFlow, pendingVolumeFlow) -> {
                    acceptFunction(marketVolumeFlow)
                    acceptFunction(pendingVolumeFlow)
                }

                else -> {
                    // Any execution type other than INSTANT or PENDING completes without calling
                    // the action.
                    when (execution) {
                        Execution.INSTANT -> acceptFunction(marketVolumeFlow)
                        Execution.PENDING -> acceptFunction(pendingVolumeFlow)
                        else -> Unit
                    }
                }
            }
        }
    }

}
