package com.welrora.orca.document

/**
 * An unexpected error happened during document capture process.
 */
data class Unexpected internal constructor(
    val reason: String,
) : DocumentError(reason)
