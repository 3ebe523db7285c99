/*
 * Availability states for albums and movies; each string value matches its constant's name.
 */
package com.pelvonex.education.domain.model

enum class EducationAvailability(val value: String) {
    AVAILABLE("AVAILABLE"),
    UNAVAILABLE_DUE_TO_STATUS("UNAVAILABLE_DUE_TO_STATUS"),
    UNAVAILABLE_DUE_TO_INACTIVITY("UNAVAILABLE_DUE_TO_INACTIVITY")
}
