/*
 * Closed set of retryable scan failures: cancellation, a scanner error, a document analysis or
 * post-processing error, and missing permissions. No subtype passes a message or cause to the
 * superclass, so the details live only in each subtype's fields. Each overridden toString prints a
 * short label, such as Scanner or Analysis, instead of the class name.
 */
package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerError

internal sealed class ScanException(message: String? = null, cause: Throwable? = null) :
    RetryableThrowable(message, cause) {

    data object Canceled : ScanException()

    data class ScannerFailure(val scannerError: DocumentScannerError) : ScanException() {
        override fun toString(): String {
            return "Scanner(scannerError=$scannerError)"
        }
    }

    data class AnalysisFailure(val documentValidationError: DocumentErrorType) : ScanException() {
        override fun toString(): String {
            return "Analysis(documentValidationError=$documentValidationError)"
        }
    }

    data class PostProcessingFailure(val documentValidationError: DocumentErrorType) : ScanException() {
        override fun toString(): String {
            return "PostProcessing(documentValidationError=$documentValidationError)"
        }
    }

    /**
     * The list is private, so outside code sees its contents only through toString.
     */
    data class PermissionsRequired(private val permissions: List<String>) : ScanException() {
        override fun toString(): String {
            return "Permissions(permissions=$permissions)"
        }
    }
}
