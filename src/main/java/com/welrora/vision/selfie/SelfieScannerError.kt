/*
 * Errors that end a selfie scan, including permission refusals.
 */
package com.welrora.vision.selfie

enum class SelfieScannerError {
    CAMERA_PERMISSION_NOT_GRANTED,
    RECORD_AUDIO_PERMISSION_NOT_GRANTED,
    TIMEOUT,
    UNKNOWN,
}
