/*
 * Holds a fund's total-return figures as display strings, built from a FundSelector so that every
 * missing figure becomes an empty string and hasAnyValue can tell whether there is anything to
 * show.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn

import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector

data class TotalReturn(
    val yearToDay: String,
    val threeYearsCumulative: String,
    val fiveYearsCumulative: String,
    val tenYearsCumulative: String,
    val oneYearAnnualized: String,
    val threeYearsAnnualized: String,
    val fiveYearsAnnualized: String,
    val tenYearsAnnualized: String
) {
    /**
     * True when at least one of the eight figures is non-empty. Because create turns nulls into
     * empty strings, false means the selector supplied no figure or only empty ones.
     */
    fun hasAnyValue(): Boolean = listOf(
        yearToDay,
        threeYearsCumulative,
        fiveYearsCumulative,
        tenYearsCumulative,
        oneYearAnnualized,
        threeYearsAnnualized,
        fiveYearsAnnualized,
        tenYearsAnnualized
    ).any { it.isNotEmpty() }

    companion object {
        /**
         * Copies the eight totalReturn fields one to one, replacing null with an empty string, so
         * no property of the result is null.
         */
        fun create(fundSelector: FundSelector): TotalReturn {
            return TotalReturn(
                yearToDay = fundSelector.totalReturnYearToDay.orEmpty(),
                threeYearsCumulative = fundSelector.totalReturnThreeYearsCumulative.orEmpty(),
                fiveYearsCumulative = fundSelector.totalReturnFiveYearsCumulative.orEmpty(),
                tenYearsCumulative = fundSelector.totalReturnTenYearsCumulative.orEmpty(),
                oneYearAnnualized = fundSelector.totalReturnOneYearAnnualized.orEmpty(),
                threeYearsAnnualized = fundSelector.totalReturnThreeYearsAnnualized.orEmpty(),
                fiveYearsAnnualized = fundSelector.totalReturnFiveYearsAnnualized.orEmpty(),
                tenYearsAnnualized = fundSelector.totalReturnTenYearsAnnualized.orEmpty()
            )
        }
    }
}
