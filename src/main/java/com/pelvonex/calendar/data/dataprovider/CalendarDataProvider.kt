package com.pelvonex.calendar.data.dataprovider

import javax.inject.Inject
import com.pelvonex.backend.abigail.IAbigailDataProvider
import com.pelvonex.backend.abigail.request.GetEconomicCalendarRequest
import com.pelvonex.backend.abigail.response.GetEconomicCalendarResponse.Page.Indicator as EconomicCalendarIndicatorDto
import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class CalendarDataProvider @Inject constructor(
    private val abigailDataProvider: IAbigailDataProvider,
    private val xapi5: IXAPI5
) : ICalendarDataProvider {

    /**
     * Requests pages from currentPage upward, 1000 indicators each, until a page is marked last,
     * concatenating them in page order. Each page request is wrapped in asQuery on its own, so its
     * timeout and retries cover that page alone.
     */
    private fun fetchAllPages(
        language: String,
        from: Long,
        to: Long,
        currentPage: Long
    ): Single<List<EconomicCalendarIndicatorDto>> {
        val request = GetEconomicCalendarRequest(
            languageCode = language,
            from = from,
            to = to,
            page = currentPage,
            size = 1_000
        )

        // Fetch the current page
        return abigailDataProvider
            .getEconomicCalendar(request)
            .asQuery()
            .flatMap { response ->
                // If this is the last page, return the current page's indicators
                if (response.page.last) {
                    Single.fromCallable { response.page.indicators }
                } else {
                    // Otherwise, recursively fetch the next page
                    fetchAllPages(language, from, to, currentPage + 1)
                        .map { nextPageIndicators ->
                            // Combine current page indicators with all subsequent pages
                            response.page.indicators + nextPageIndicators
                        }
                }
            }
    }


    /**
     * The upper-cased language is passed as the only subscription tick.
     */
    override fun observeCalendar(language: String): Observable<XIndicator> {
        return xapi5.observeSubscriptions(
            keys = listOf(language.uppercase()),
        )
    }

    override fun fetchCalendar(
        language: String,
        from: Long,
        to: Long,
    ): Single<List<EconomicCalendarIndicatorDto>> {
        // Paging always starts at page 0, with the language upper-cased.
        return fetchAllPages(
            language = language.uppercase(),
            from = from,
            to = to,
            currentPage = 0L
        )
    }
}
