/*
 * Builds the closed-positions summary view state for the given filters. It fetches a summary from
 * the repository by date range, instrument ids and source ids, then maps it into a title, a net
 * profit formatted to two decimals, and a currency. The two subtitles come from the range's start
 * and end dates whatever the fetch returns.
 */
package com.pelvonex.portfolio.closedPositions.ui.summary

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.historyCommon.ui.model.SummaryViewState
import com.pelvonex.utils.formatDotDate
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetSummaryState @Inject constructor(
    private val closedPositionsRepository: IClosedPositionsRepository,
    private val stringFormatter: IStringFormatter,
) {

    suspend operator fun invoke(
        filters: ClosedPositionsFilters,
    ): SummaryViewState {
        // Any failure while loading the summary leaves only the date subtitles filled in.
        val summary = runCatching {
            closedPositionsRepository.fetchSummary(
                filters.dateFilter.dateRange,
                filters.instruments.map { it.id }.toSet(),
                filters.sourcesIds,
            )
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        return SummaryViewState(
            title = summary?.let {
                stringFormatter.getString(R.string.D00)
            },
            netProfit = summary?.netProfit?.toReturnValue {
                formatWithPrecision(2)
            },
            currency = summary?.currency,
            topSubtitle = stringFormatter.getFormattedString(
                R.string.X10,
                filters.dateFilter.dateRange.from.formatDotDate,
            ),
            bottomSubtitle = stringFormatter.getFormattedString(
                R.string.Y10,
                filters.dateFilter.dateRange.to.formatDotDate,
            ),
        )
    }
}
