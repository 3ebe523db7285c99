/*
 * Builds the cash operations summary header from the active filters. The filters become the
 * repository's query arguments: the date range, the set of instrument ids, the type ids and the
 * source ids. The fetched summary supplies the title, net profit and currency. The from/to
 * subtitles are always taken from the filter dates, so a failed fetch still shows the period, with
 * a null title, profit and currency.
 */
package com.pelvonex.portfolio.cashOperations.ui.summary

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.historyCommon.ui.model.SummaryViewState
import com.pelvonex.utils.formatDotDate
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetSummaryState @Inject constructor(
    private val cashOperationsRepository: ICashOperationsRepository,
    private val stringFormatter: IStringFormatter,
) {

    suspend operator fun invoke(filters: CashOperationsFilters): SummaryViewState {
        val summary = try {
            val filtersDateRange = filters.dateFilter.dateRange
            // Instruments are reduced to their ids and put in a set, so duplicate instruments
            // collapse into a single id.
            val filtersInstrumentsIds = filters.instruments.map { it.id }.toSet()
            val filtersOperationsTypesIds = filters.typesIds
            val filtersSourcesIds = filters.sourcesIds

            cashOperationsRepository.fetchFilteredOperations(
                filtersDateRange,
                filtersInstrumentsIds,
                filtersOperationsTypesIds,
                filtersSourcesIds
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // becoming an empty summary.
            throw error
        } catch (error: Throwable) {
            // Any other failure leaves the summary as null, and the null fields that follow come
            // from this.
            null
        }

        // The title appears only when a summary exists, and net profit is shown with two decimal
        // places.
        return SummaryViewState(
            title = summary?.let { stringFormatter.getString(R.string.cash_operations_summary_total) },
            netProfit = summary?.netProfit?.toReturnValue { formatWithPrecision(2) },
            currency = summary?.currency,
            topSubtitle = stringFormatter.getFormattedString(
                R.string.date_range_from,
                filters.dateFilter.dateRange.from.formatDotDate
            ),
            bottomSubtitle = stringFormatter.getFormattedString(
                R.string.date_range_to,
                filters.dateFilter.dateRange.to.formatDotDate
            ),

        )
    }
}
