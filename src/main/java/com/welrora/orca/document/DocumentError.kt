package com.welrora.orca.document

/**
 * Error happened during document capturing.
 */
sealed class DocumentError(override val message: String? = null) : Throwable(message)
