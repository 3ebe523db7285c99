package com.welrora.orca.internal

/**
 * Errors of the qualified electronic signature.
 */
sealed class ErrorKind(val code: String, message: String? = null, cause: Throwable? = null) :
    RetryableThrowable(message, cause) {

    data object Unknown : ErrorKind("unknown")
    data object Generic : ErrorKind("generic")
    class Unexpected(message: String?, cause: Throwable? = null) : ErrorKind("unexpected", message, cause)

    /** The servers answered with something the flow can't use. */
    class InvalidResponse private constructor(val reason: String, val token: String?) :
        ErrorKind("invalid_response", reason) {
        companion object {
            fun create(reason: String, token: String?) = InvalidResponse(reason, token)
        }
    }

    class Custom private constructor(code: String, val reason: String) : ErrorKind(code, reason) {
        companion object {
            fun create(code: String, reason: String) = Custom(code, reason)
        }
    }

    sealed class Signature(code: String) : ErrorKind(code) {
        data object Failure : Signature("signature_failure")

        /** The session can no longer be signed here. */
        data object Unavailable : Signature("signature_unavailable")
    }

    sealed class Otp(code: String) : ErrorKind(code) {
        data object Invalid : Otp("otp_invalid")
    }

    sealed class Nfc(code: String) : ErrorKind(code) {
        data object Unknown : Nfc("nfc_unknown")
    }
}

/**
 * Errors of the bank account verification.
 */
sealed class ReviewFailure(val code: String, message: String? = null, cause: Throwable? = null) :
    RetryableThrowable(message, cause) {
    /** The user confirmed the popup that ends the verification. */
    data object PopupConfirmAction : ReviewFailure("popup_confirmed")

    /** The user dismissed the popup that ends the verification. */
    data object PopupDismissAction : ReviewFailure("popup_dismissed")

    class Unexpected(message: String?, cause: Throwable? = null) : ReviewFailure("unexpected", message, cause)
}

/**
 * Errors of the identity verification's flows.
 */
sealed class ValidationError2(val code: String, message: String? = null, cause: Throwable? = null) :
    RetryableThrowable(message, cause) {
    /** The user left through the exit popup. */
    data object PopupResource : ValidationError2("canceled")

    class Unexpected(message: String?, cause: Throwable? = null) : ValidationError2("unexpected", message, cause)
}

/**
 * Errors of the workflow itself, before and between its products.
 */
sealed class WorkflowError2(val code: String, message: String? = null, cause: Throwable? = null) :
    RetryableThrowable(message, cause) {
    data object Canceled : WorkflowError2("canceled")
    class ConfigurationNotSupported(val reason: String) : WorkflowError2("configuration_not_supported", reason)
    data object ClientRejected : WorkflowError2("client_rejected")
    data object InvalidWorkflowStatus : WorkflowError2("invalid_workflow_status")
    data object InvalidSession : WorkflowError2("invalid_session")
    class Unexpected(message: String?, cause: Throwable? = null) : WorkflowError2("unexpected", message, cause)
}

/**
 * Errors of the selfie scan.
 */
sealed class ScanResultError(val code: String, message: String? = null) : RetryableThrowable(message) {
    data object Canceled2 : ScanResultError("canceled")
    class InternalFailure(message: String?) : ScanResultError("internal_failure", message)
    class InternalRejection(val scannerError: com.welrora.vision.selfie.SelfieScannerError) :
        ScanResultError("internal_rejection")
    class InternalDenial(message: String?) : ScanResultError("internal_denial", message)

    /** Why a step of the selfie flow failed. */
    enum class Reason { UPLOAD_FAILED }
}

/**
 * Why a document was refused.
 */
sealed class DocumentErrorType(val code: String) : RetryableThrowable(code) {
    /** The error's name as module errors report it. */
    val kind: String get() = code

    data object DocumentExpired : DocumentErrorType("document_expired")
    data object PersonTooYoung : DocumentErrorType("person_too_young")
    data object DocumentWrongType : DocumentErrorType("document_wrong_type")
    data object DocumentUnsupported : DocumentErrorType("document_unsupported")
    data object DocumentUnreadable : DocumentErrorType("document_unreadable")
    data object DocumentBlurred : DocumentErrorType("document_blurred")
    data object DocumentTooLarge : DocumentErrorType("document_too_large")
    data object DocumentRejected : DocumentErrorType("document_rejected")
    data object DocumentInternalError : DocumentErrorType("document_internal_error")
}

/**
 * Errors of the NFC product and of its servers.
 */
sealed class OrcaError(message: String? = null, cause: Throwable? = null) : RetryableThrowable(message, cause) {
    class Unexpected(message: String?, cause: Throwable? = null) : OrcaError(message, cause)
    data object UserCanceled : OrcaError()
    data object NfcNotSupported : OrcaError()
    data object NfcNotEnabled : OrcaError()
    data object ConnectionLost : OrcaError()
    data object AuthenticationFailed : OrcaError()

    // The NFC scan's states.
    data object Connection : OrcaError()
    data object Card : OrcaError()
    data object Timeout : OrcaError()
    data object Generic : OrcaError()
    data object Retry : OrcaError()
    data object Canceled : OrcaError()

    // Answers of the servers.
    data object ServerBusy : OrcaError()
    data object NoConnection : OrcaError()
    data object InvalidDocument : OrcaError()
    data object Rejected : OrcaError()
    data object NotPresented : OrcaError()

    class Unrecoverable private constructor(message: String?, val response: Any?) : OrcaError(message) {
        companion object {
            fun create(message: String?, response: Any?) = Unrecoverable(message, response)
        }
    }
}

/**
 * Why an upload failed.
 */
sealed class UploadError(message: String? = null) : RetryableThrowable(message) {
    data object Recoverable : UploadError()
    data object ConnectionLost : UploadError()
    class NonRetryable(message: String) : UploadError(message)
    class Fatal(message: String) : UploadError(message)
}

/**
 * Popups shown for the flow's own reasons rather than for a failure. A popup screen is matched by
 * the class of its kind, so each kind has its own class.
 */
sealed class PopupError(message: String? = null) : RetryableThrowable(message) {
    class NotSet(message: String) : PopupError(message)
    data object Exit : PopupError("exit")
    data object Idle : PopupError("idle")
    data object Invalid : PopupError("invalid")
    data object Info : PopupError("info")
}
