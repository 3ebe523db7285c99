package com.pelvonex.instrumentinfo.domain.model

/**
 * Represents a formatted value with an optional unit suffix.
 */
data class ValueWithUnit(val value: String, val unit: String?) {
    /**
     * One space joins value and unit, e.g. "12.5 %"; null unit gives "12.5".
     */
    override fun toString(): String = if (unit != null) {
        "$value $unit"
    } else {
        value
    }
}
