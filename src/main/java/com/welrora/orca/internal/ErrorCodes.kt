/*
 * Turns any Throwable into a snake_case error code and a small report map. toErrorCode chooses a
 * per-family helper by runtime type and then passes the result through toSnakeCase. toErrorMap
 * stores that code under "error" and may add a "cause" message.
 */
package com.welrora.orca.internal

import com.welrora.orca.workflow.WorkflowError
import com.welrora.vision.document.DocumentScannerError
import com.welrora.vision.selfie.SelfieScannerError

/**
 * Subclasses not listed here fall back to their simple class name in snake case, so a class named
 * FooBar yields "foo_bar".
 */
private fun nfcErrorCode(e: OrcaError): String =
    when (e) {
        is OrcaError.Unexpected -> "unexpected"
        is OrcaError.UserCanceled -> "user_canceled"
        is OrcaError.NfcNotSupported -> "nfc_not_supported"
        is OrcaError.NfcNotEnabled -> "nfc_not_enabled"
        is OrcaError.ConnectionLost -> "connection_lost"
        is OrcaError.AuthenticationFailed -> "authentication_failed"
        else -> e.javaClass.simpleName.toSnakeCase()
    }

private fun fileErrorCode(e: FileError): String =
    when (e) {
        is FileError.FileMaxSizeExceeded -> "file_max_size_exceeded"
        is FileError.FileTypeNotSupported -> "file_type_not_supported"
    }

/**
 * Validation failures reuse the code carried by their validation error, and scanner failures get
 * the document scanner prefix.
 */
private fun captureErrorCode(o: ScanException): String =
    when (o) {
        is ScanException.PostProcessingFailure -> o.documentValidationError.code
        is ScanException.AnalysisFailure -> o.documentValidationError.code
        is ScanException.ScannerFailure -> documentScannerErrorCode(o.scannerError)
        is ScanException.PermissionsRequired -> "permission"
        is ScanException.Canceled -> "canceled"
    }

private fun networkErrorCode(e: NetworkError): String =
    when (e) {
        is NetworkError.ConnectionLost -> "network_connection_lost"
        is NetworkError.Recoverable -> "network_recoverable"
        is NetworkError.Fatal -> "network_generic"
    }

private fun cancellationErrorCode(e: FlowException) =
    when (e) {
        FlowException.Canceled -> "canceled"
    }

/**
 * Lowercasing happens before toSnakeCase, so camel-case boundaries are not split: text "NoCamera"
 * becomes "document_scanner_nocamera".
 */
private fun documentScannerErrorCode(e: DocumentScannerError) =
    "document_scanner_${e.toString().lowercase()}"

private fun selfieScannerErrorCode(e: SelfieScannerError) =
    "selfie_scanner_${e.toString().lowercase()}"

internal fun String.toSnakeCase(): String = this.replace("\\p{Lu}".toRegex(), SnakeCaseTransform::transformMatch)

internal fun Throwable.toErrorMap(): Map<String, String> {
    val code = toErrorCode()
    // For the listed types, the underlying cause's message is preferred and this error's own
    // message is the fallback; any other type gets no cause.
    val cause = when (this) {
        is WorkflowError2.Unexpected -> (this.cause?.message ?: message)
        is ValidationError2.Unexpected -> (this.cause?.message ?: message)
        is OrcaError.Unexpected -> (this.cause?.message ?: message)
        is ReviewFailure.Unexpected -> (this.cause?.message ?: message)
        is ErrorKind.Unexpected -> (this.cause?.message ?: message)
        is WrappedThrowable -> (this.cause?.message ?: message)
        is NetworkError.Fatal -> message
        else -> null
    }
    return buildMap {
        put("error", code)
        // The key is omitted rather than stored empty when no message is available.
        if (cause != null) {
            put("cause", cause)
        }
    }
}

internal fun Throwable.toErrorCode(): String {
    // Module errors keep only the reason text before the first dot, so "scan.timeout" gives
    // "scan". InternalRejection is tested before the general ScanResultError case, which would
    // otherwise match it first. Unlisted retryable types embed their toString after "orca_error_".
    val code = when (val e = this) {
        is WorkflowError.ModuleError -> e.reason.split(".").firstOrNull() ?: "module_error_no_reason"

        is RetryableThrowable -> when (e) {
            is ScanException -> captureErrorCode(e)
            is DocumentErrorType -> e.code
            is ReviewFailure -> e.code
            is ErrorKind -> e.code
            is WrappedThrowable -> "network_error"
            is DownloadError -> e.errorCode
            is SelectionError.SelectionUnsupported -> e.error.toErrorCode()
            is ScanResultError.InternalRejection -> selfieScannerErrorCode(e.scannerError)
            is ScanResultError -> e.code
            is WorkflowException -> e.reason
            is FlowException -> cancellationErrorCode(e)
            is ServiceError -> e.code
            is NetworkError -> networkErrorCode(e)

            is DocumentNationalityNotValid -> "nationality_not_matching"

            is FileError -> fileErrorCode(e)

            is OrcaError -> nfcErrorCode(e)

            else -> "orca_error_$e"
        }

        else -> e.toString()
    }
    // This runs on every code, including toString output, so any capital letter becomes an
    // underscore plus lower case.
    return code.toSnakeCase()
}
