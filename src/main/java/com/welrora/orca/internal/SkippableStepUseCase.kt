package com.welrora.orca.internal

internal class SkippableStepUseCase(
    private val delegate: FlowController2,
    private val skipNfcScannerUseCase: () -> Boolean,
    private val skipPersonFlowUseCase: () -> Boolean
) : FlowController2 {
    private fun FlowController2.isPersonFlow() = this is PersonFlowController

    // Starts the NFC or person flow first unless it is skipped, otherwise hands over to the delegate.
    override suspend fun execute(
        request: FlowController2.NextFlowRequest
    ): Result<FlowController2.NextFlowSuccess> {
        // The skip flags are lambdas, re-evaluated on every call. NFC is checked before anything
        // else.
        return if (!skipNfcScannerUseCase()) {
            Result.success(
                FlowController2.NextFlowSuccess(
                    FlowController2.NextFlow.StartFlow(
                        "nfc",
                        NfcFlowConfig()
                    )
                )
            )
        } else if (delegate.isPersonFlow()) {
            // When the delegate is already the person flow, the person skip flag is never
            // consulted.
            delegate.execute(request)
        } else if (skipPersonFlowUseCase()) {
            delegate.execute(request)
        } else {
            Result.success(
                FlowController2.NextFlowSuccess(
                    FlowController2.NextFlow.StartFlow(
                        "person",
                        PersonFlowNotSupported()
                    )
                )
            )
        }
    }
}
