package com.welrora.orca.internal

/**
 * A result of the verification of a KYC process.
 */
internal interface VerificationResult {
    /** The result for the verified document. */
    interface DocumentResult : VerificationResult
}
