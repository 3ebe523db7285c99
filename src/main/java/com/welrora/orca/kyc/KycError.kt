package com.welrora.orca.kyc

/**
 * Why the identity verification ended without success.
 */
sealed class KycError(override val message: String? = null) : Throwable(message)

/** The user left the identity verification. */
data object Canceled : KycError()
