/*
 * Ways a document scan can end: a missing permission, a timeout or an unknown error.
 */
package com.welrora.vision.document

enum class DocumentScannerError {
    CAMERA_PERMISSION_NOT_GRANTED,
    RECORD_AUDIO_PERMISSION_NOT_GRANTED,
    TIMEOUT,
    UNKNOWN,
}

typealias DocumentScannerWarning = DocumentScannerStepWarning
