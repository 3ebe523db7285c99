package com.welrora.orca.internal

/**
 * What the selfie upload worker answers for an upload that reached the servers.
 */
internal sealed interface SelfieUploadOutcome {
    data object Success : SelfieUploadOutcome
    data object Failure : SelfieUploadOutcome
}
