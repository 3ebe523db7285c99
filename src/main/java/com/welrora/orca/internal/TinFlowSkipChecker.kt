/*
 * Decides whether the document scanner is skipped by passing the issuing country, the configured
 * taxation country and the document type to an evaluator.
 */
package com.welrora.orca.internal

import com.welrora.kyc.KycInfo
import com.welrora.orca.kyc.KycTinFlowConfig
import kotlin.jvm.functions.Function3

internal class TinFlowSkipChecker(
    private val isTinAvailable: Function3<*, *, *, *>,
    private val tinFlowConfig: KycTinFlowConfig,
    private val kycInfo: KycInfo,
    private val documentIssuingCountry: () -> CommandPayload?,
    private val skipDocumentScannerUseCaseEvaluator: SkipDocumentScannerUseCaseEvaluator,
) {
    fun shouldSkipScanner(): Boolean {
        // The supplier is invoked on each call, so the latest issuing country is used.
        val tinIssuingCountry = documentIssuingCountry()
        val documentType = kycInfo.document?.type
        val taxationCountry = tinFlowConfig.taxationCountry

        // If either the issuing country or the document type is null, the scanner is not skipped.
        if (tinIssuingCountry != null && documentType != null) {
            return skipDocumentScannerUseCaseEvaluator(
                tinIssuingCountry,
                taxationCountry,
                documentType,
            )
        }
        return false
    }
}
