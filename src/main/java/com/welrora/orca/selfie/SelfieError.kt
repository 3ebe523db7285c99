package com.welrora.orca.selfie

/**
 * SelfieError represents an error that can occur while the Selfie scanning.
 *
 * @property message A message that describes the error.
 */
sealed class SelfieError(override val message: String? = null) : Throwable(message)
