/*
 * Names six period kinds, from single days and time ranges to quarters and years.
 */
package com.pelvonex.designsystem.profit2.components

enum class PeriodType {
    DAY,
    DAY_TIME,
    DAY_TIME_RANGE,
    YEAR,
    QUARTER,
    MONTH,
}
