package com.welrora.vision.document

/**
 * Represents possible validation errors for a document step.
 */
enum class DocumentScannerStepError {
    /** Indicates that the document was captured by taking a snapshot, which is not allowed. */
    TAKE_SNAPSHOT_NOT_ALLOWED,

    /** Indicates that the current step was reset, which is not allowed. */
    RESET_CURRENT_STEP_NOT_ALLOWED,

    /** Indicates that the next step was started, which is not allowed. */
    MOVE_TO_NEXT_STEP_NOT_ALLOWED,

    /** Indicates that the content detection area is invalid. */
    INVALID_CONTENT_DETECTION_AREA
}
