package com.welrora.orca.cdr

import com.welrora.kyc.Document
import com.welrora.kyc.KycInfo
import com.welrora.kyc.SecondaryDocument
import com.welrora.orca.internal.ValidationError2

/**
 * What the document capture product hands back: the documents captured.
 */
data class CdrResult(val document: Document?, val secondaryDocuments: List<SecondaryDocument>)

/**
 * Why the document capture product ended without a result.
 */
sealed class CdrError(override val message: String? = null) : Throwable(message) {
    /** The user left the product. */
    data object Canceled : CdrError()

    data class Unexpected(val reason: String) : CdrError(reason)
}

internal fun KycInfo.toCompletionResult(): CdrResult = CdrResult(document, secondaryDocuments)

internal fun ValidationError2.toCdrError(): CdrError = when (this) {
    ValidationError2.PopupResource -> CdrError.Canceled
    is ValidationError2.Unexpected -> CdrError.Unexpected(message ?: code)
}
