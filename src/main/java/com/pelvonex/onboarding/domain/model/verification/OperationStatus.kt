package com.pelvonex.onboarding.domain.model.verification

/**
 * Enum mapping the operation status received from the server.
 */
enum class OperationStatus {
    /**
     * Constant order fixes ordinals, so reordering changes ordinal and compareTo results.
     */
    OPERATION_STATUS_NOT_SET,
    OPERATION_STATUS_OK,
    OPERATION_STATUS_VALIDATION_ERROR,
    OPERATION_STATUS_APPLICATION_ERROR,
    OPERATION_STATUS_UNKNOWN_USER,
    UNRECOGNIZED;
}
