/*
 * Lists period lengths of one day, seven days, month and year, plus unknown.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data

enum class PeriodLength {
    PERIOD_1_DAY,
    PERIOD_7_DAYS,
    PERIOD_MONTH,
    PERIOD_YEAR,
    PERIOD_UNKNOWN
}
