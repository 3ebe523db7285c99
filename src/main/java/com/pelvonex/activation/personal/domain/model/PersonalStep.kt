/*
 * Maps integer step codes to personal-data steps; fromValue returns STEP_NOT_SET for any unmatched
 * code, so fromValue(9) yields STEP_NOT_SET.
 */
package com.pelvonex.activation.personal.domain.model

enum class PersonalStep(val value: Int) {
    STEP_NOT_SET(0),
    STEP_FINISH_PROCESS(1),
    STEP_EMAIL(3),
    STEP_PHONE(4),
    STEP_PHONE_VERIFICATION(5),
    STEP_NAME(6),
    STEP_BIRTH_DATE(7),
    STEP_ADDRESS(8);

    companion object {
        fun fromValue(value: Int) =
            entries.firstOrNull { it.value == value } ?: STEP_NOT_SET
    }
}
