/*
 * Maps integer error codes to named values; fromValue falls back to NONE for unmatched codes, so
 * fromValue(9) yields NONE.
 */
package com.pelvonex.activation.personal.domain.model

enum class ErrorCode(val value: Int) {
    NONE(0),
    SERVICE_DEPRECATED(1),
    PROCESS_UNAVAILABLE(2),
    STEP_UNAVAILABLE(3),
    VALIDATION_ERROR(4);

    companion object {
        fun fromValue(value: Int) =
            entries.firstOrNull { it.value == value } ?: NONE
    }
}
