/*
 * Preview selector: one date field, a horizontal pair or a stacked pair.
 */
package com.pelvonex.designsystem.profit2.components

enum class DateInputType {
    SINGLE,
    RANGE,
    RANGE_VERTICAL,
}
