package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.orca.kyc.KycTinFlowConfig

/**
 * Whether the TIN flow may skip the document scanner for a document of [documentType] issued by
 * [country], given the [taxationCountry] whose TIN is collected.
 */
fun interface SkipDocumentScannerUseCaseEvaluator {
    operator fun invoke(
        country: CommandPayload,
        taxationCountry: KycTinFlowConfig.TaxationCountry,
        documentType: DocumentType,
    ): Boolean
}
