/*
 * A closed set of date range choices: seven singleton objects, plus Custom, which alone carries
 * explicit dates.
 */
package com.pelvonex.portfolio.historyCommon.domain.model

sealed class DateRangeOption {
    data object All : DateRangeOption()

    data object ThisWeek : DateRangeOption()

    data object ThisMonth : DateRangeOption()

    data object LastThreeMonths : DateRangeOption()

    data object ThisYear : DateRangeOption()

    data object Today : DateRangeOption()

    /**
     * Equality depends on the wrapped range, so two Customs match only when both dates match.
     */
    data class Custom(
        val dateRange: DateRange,
    ) : DateRangeOption()

    data object LastThirtyDays : DateRangeOption()

    companion object
}
