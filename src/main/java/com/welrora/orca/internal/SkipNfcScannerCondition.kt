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
        // A null document config counts as NFC disabled, and that alone makes the result true.
        val kycEnabled = configuration.kycDocumentFlowConfig?.isNfcEnabled == true
        return nfcCanFlow || skipNfcScanner || !kycEnabled
    }
}
