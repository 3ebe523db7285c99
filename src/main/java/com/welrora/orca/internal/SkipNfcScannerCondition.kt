package com.welrora.orca.internal

internal class SkipNfcScannerCondition(
    private val nfcCanFlowUseCase: () -> Boolean,
    private val skipNfcScannerUseCase: () -> Boolean,
    private val configuration: DocumentFlowConfiguration
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Every condition is evaluated before combining, without short-circuiting.
        val nfcCanFlow = nfcCanFlowUseCase()
        val skipNfcScanner = skipNfcScannerUseCase()
        // A null kycConfig counts as disabled, and that alone makes the result true.
        val kycEnabled = configuration.kycConfig?.isEnabled == true
        return nfcCanFlow || skipNfcScanner || !kycEnabled
    }
}
