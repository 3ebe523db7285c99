/*
 * Contract that converts a selected DateRangeOption into a concrete DateRange with from and to
 * Date bounds.
 */
package com.pelvonex.portfolio.historyCommon.domain.usecase

import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption

interface IMapDateRangeOptionToDateRange {

    fun map(dateRangeOption: DateRangeOption): DateRange
}
