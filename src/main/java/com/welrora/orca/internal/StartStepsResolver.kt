/*
 * Returns a one-item list holding the step the document flow starts with. A skipped document with
 * no analysis result starts at scan mode. Otherwise, an unauthorized flow starts at document
 * details unless that screen is skipped. The remaining cases start at MRZ import, or at
 * NfcSkippedStep when NFC skipping applies.
 */
package com.welrora.orca.internal

internal class StartStepsResolver(
    val isEnabled: Boolean,
    private val config: DocumentFlowConfiguration,
    private val dataBundle: DocumentFlowDataBundle,
    private val skipDocumentDetailsUseCase: () -> Boolean,
    private val skipNfcScannerUseCase: () -> Boolean,
    private val flowRepository: KycDocumentStep,
) : ItemsSource {

    /**
     * isEnabled short-circuits, so the NFC-skip use case is never called while the resolver is
     * disabled.
     */
    private fun shouldSkipNfcScanner(): Boolean = isEnabled && skipNfcScannerUseCase()

    override fun getItems(): List<Any> {
        return when {
            config.isDocumentSkipped && dataBundle.documentAnalysisResult == null -> {
                listOf(ScanModeStep)
            }

            !flowRepository.isAuthorized -> when {
                skipDocumentDetailsUseCase() -> {
                    val next = if (shouldSkipNfcScanner()) NfcSkippedStep else ImportMrz()
                    listOf(next)
                }

                else -> {
                    listOf(DocumentDetailsStep)
                }
            }

            else -> {
                listOf(if (shouldSkipNfcScanner()) NfcSkippedStep else ImportMrz())
            }
        }
    }
}

/**
 * The scanned data passes every check: valid document, number, and a person of the minimum age.
 */
private val IdentityRecord.isAuthorized: Boolean
    get() = isDocumentValid && isNumberValid && isOverMinAge
