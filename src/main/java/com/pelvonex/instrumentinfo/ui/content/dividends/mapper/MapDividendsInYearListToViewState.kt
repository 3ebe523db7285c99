/*
 * Turns domain dividend years into view states that hold ready-to-show strings. The order of the
 * input is kept, and only the first year starts expanded. An empty input gives an empty list.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendsInYear
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.content.dividends.DividendsInYearViewState

class MapDividendsInYearListToViewState @Inject constructor() {
    fun map(dividendsInYearList: List<DividendsInYear>) =
        dividendsInYearList.mapIndexed { index, dividendsInYear ->
            DividendsInYearViewState(
                year = dividendsInYear.year,
                isExpanded = index == 0,
                dividends = dividendsInYear.dividends.map {
                    // A null valuePerShare is shown as "-". Both dates are formatted with the same
                    // DateTools helper that the view model uses for the disclaimer date.
                    DividendsInYearViewState.DividendViewState(
                        valuePerShare = it.valuePerShare?.toString() ?: "-",
                        exDate = DateTools.formatDate(it.exDate),
                        payDate = DateTools.formatDate(it.payDate)
                    )
                }
            )
        }
}
