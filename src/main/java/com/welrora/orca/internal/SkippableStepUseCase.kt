/*
 * Chooses the next flow. While the NFC step is not skipped it returns the nfc option, otherwise it
 * forwards to the delegate or returns the person option. Both skip lambdas are evaluated on each
 * call, so their answers can change between calls.
 */
package com.welrora.orca.internal

internal class SkippableStepUseCase(
    private val delegate: FlowSelector,
    private val skipNfcScannerUseCase: () -> Boolean,
    private val skipPersonFlowUseCase: () -> Boolean
) : FlowSelector {
    /**
     * True only when the receiver is a SkippableStepUseCase instance.
     */
    private fun FlowSelector.isPersonFlow() = this is SkippableStepUseCase

    // Starts the NFC or person flow first unless it is skipped, otherwise hands over to the delegate.
    override suspend fun nextFlow(
        request: FlowSelector.FlowRequest
    ): Result<FlowSelector.FlowOutcome> {
        // The NFC check is made first, so the nfc option is returned regardless of
        // skipPersonFlowUseCase.
        return if (!skipNfcScannerUseCase()) {
            Result.success(
                FlowSelector.FlowOutcome(
                    FlowSelector.FlowSelection.FlowOption(
                        "nfc",
                        NfcFlowConfig()
                    )
                )
            )
        } else if (delegate.isPersonFlow()) {
            // A delegate that is itself a SkippableStepUseCase is forwarded to without consulting
            // skipPersonFlowUseCase here.
            delegate.nextFlow(request)
        } else if (skipPersonFlowUseCase()) {
            delegate.nextFlow(request)
        } else {
            Result.success(
                FlowSelector.FlowOutcome(
                    FlowSelector.FlowSelection.FlowOption(
                        "person",
                        PersonFlowNotSupported()
                    )
                )
            )
        }
    }
}
