package com.welrora.vision.internal

/**
 * What stopped a step or a scan, before it is converted into the public error of a scanner.
 */
enum class DetectionError {
    TIMEOUT,
    CONTENT_DISAPPEARED,
    TAKE_SNAPSHOT_NOT_ALLOWED,
    RESET_CURRENT_STEP_NOT_ALLOWED,
    MOVE_TO_NEXT_STEP_NOT_ALLOWED,
    INVALID_CONTENT_DETECTION_AREA,
    UNKNOWN,
}

typealias ErrorType = DetectionError

typealias ScanError = DetectionError
