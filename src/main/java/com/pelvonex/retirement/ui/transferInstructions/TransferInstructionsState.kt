/*
 * Single-instance MVI state for the instructions screen, with a fixed string form.
 */
package com.pelvonex.retirement.ui.transferInstructions

import com.pelvonex.architecture.flow.mvi.MviState

internal data object TransferInstructionsState : MviState {
    override fun toString(): String {
        return "TransferInstructionsState"
    }
}
