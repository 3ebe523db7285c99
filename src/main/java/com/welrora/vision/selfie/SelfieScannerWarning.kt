package com.welrora.vision.selfie

/**
 * Face and device conditions a selfie scan warns about.
 */
enum class SelfieScannerWarning {
    FACE_NOT_DETECTED,
    FACE_NOT_IN_FRAME,
    FACE_TOO_CLOSE,
    FACE_TOO_FAR,
    FACE_YAW_TOO_BIG,
    EYES_CLOSED,
    DEVICE_NOT_STEADY,
}
