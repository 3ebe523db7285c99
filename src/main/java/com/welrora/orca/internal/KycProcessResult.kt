package com.welrora.orca.internal

/**
 * The outcome of a KYC process: why it ended, and the document result for a certain and for an
 * uncertain document.
 */
internal class KycProcessResult(
    val reason: KycProcessReason,
    val documentResult: VerificationResult.DocumentResult,
    val documentUncertainResult: VerificationResult.DocumentResult,
)

/**
 * Why a KYC process ended.
 */
internal interface KycProcessReason {
    fun isWithUncertainDocument(): Boolean
}
