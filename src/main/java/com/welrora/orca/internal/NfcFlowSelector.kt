/*
 * Chooses the next flow: the NFC CAN flow when both injected checks return true, otherwise
 * document selection. The choice is always wrapped in a successful Result, so callers never get a
 * failure from this selector.
 */
package com.welrora.orca.internal

internal class NfcFlowSelector(
    private val nfcSupportedUseCase: () -> Boolean,
    private val nfcCanFlowUseCase: () -> Boolean,
) : FlowSelector {

    override suspend fun nextFlow(request: FlowSelector.FlowRequest): Result<FlowSelector.FlowOutcome> {
        val selection = if (check()) {
            NfcCanFlowConfig().let {
                FlowSelector.FlowSelection.FlowOption(
                    name = "nfc_can",
                    tree = it,
                )
            }
        } else {
            DocumentSelectionFlowConfig().let {
                FlowSelector.FlowSelection.FlowOption(
                    name = "document",
                    tree = it,
                )
            }
        }
        return Result.success(FlowSelector.FlowOutcome(selection))
    }

    /**
     * Because && short-circuits, nfcCanFlowUseCase is not called when nfcSupportedUseCase returns
     * false.
     */
    private fun check() =
        nfcSupportedUseCase() && nfcCanFlowUseCase()
}
