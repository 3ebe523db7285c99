package com.welrora.orca.internal

internal class NfcFlowSelector(
    private val nfcSupportedUseCase: () -> Boolean,
    private val nfcCanFlowUseCase: () -> Boolean,
) : FlowSelector {

    override suspend fun chooseFlow(request: FlowSelector.FlowRequest): Result<FlowSelector.FlowOutcome> {
        // The NFC CAN flow is chosen only when both use cases return true. Because &&
        // short-circuits, the CAN check never runs when NFC is unsupported.
        val selection = if (check()) {
            NfcCanFlowStep().let {
                FlowSelector.FlowSelection.FlowOption(
                    identifier = "nfc_can",
                    flowStep = it,
                )
            }
        } else {
            DocumentFlowStep().let {
                FlowSelector.FlowSelection.FlowOption(
                    identifier = "document",
                    flowStep = it,
                )
            }
        }
        // This always succeeds with exactly one option.
        return Result.success(FlowSelector.FlowOutcome(selection))
    }

    private fun check() =
        nfcSupportedUseCase() && nfcCanFlowUseCase()
}
