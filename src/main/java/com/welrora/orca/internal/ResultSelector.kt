/*
 * Picks the uncertain-document result when the reason flags an uncertain document.
 */
package com.welrora.orca.internal

internal fun KycProcessResult.selectResult(): VerificationResult.DocumentResult = when {
    reason.isWithUncertainDocument() -> documentUncertainResult
    else -> documentResult
}
