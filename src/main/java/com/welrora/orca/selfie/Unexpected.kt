package com.welrora.orca.selfie

/**
 * An error that occurs when some unexpected error happen.
 *
 * @property reason Describes the reason of the error.
 */
data class Unexpected(val reason: String) : SelfieError(reason)
