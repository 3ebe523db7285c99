/*
 * Adapts the Retrofit service IAbigailService to IAbigailDataProvider by delegating every call and
 * reshaping only the inputs and outputs; errors and threading pass through unchanged in the
 * service's Singles.
 */
package com.pelvonex.backend.abigail

import javax.inject.Inject
import com.pelvonex.backend.abigail.request.GetEconomicCalendarRequest
import com.pelvonex.backend.abigail.response.FundSelectorResponse
import com.pelvonex.backend.abigail.response.FundamentalsResponse
import com.pelvonex.backend.abigail.response.GetEconomicCalendarResponse
import io.reactivex.rxjava3.core.Single

class AbigailDataProvider @Inject constructor(private val abigailService: IAbigailService) : IAbigailDataProvider {

    override fun fetchFundamentals(instrumentName: String): Single<FundamentalsResponse> {
        return abigailService.fetchFundamentals(instrumentName)
    }

    override fun fetchFundSelector(instrumentName: String): Single<FundSelectorResponse> {
        return abigailService.fetchFundSelector(instrumentName)
    }

    override fun getAccessToken(st: String): Single<String> {
        // The ticket goes out as the login query parameter, and only accessToken from the response
        // reaches callers.
        return abigailService.login(st).map { it.accessToken }
    }

    override fun getEconomicCalendar(request: GetEconomicCalendarRequest): Single<GetEconomicCalendarResponse> {
        // Language becomes the path segment, while from, to, page and size become query
        // parameters, e.g. ?from=…&to=…&page=2&size=20.
        return abigailService.getEconomicCalendar(
            request.languageCode,
            mapOf(
                "from" to request.from,
                "to" to request.to,
                "page" to request.page,
                "size" to request.size,
            ),
        )
    }
}
