/*
 * Contract for reading Abigail data as RxJava Singles, each emitting one response or an error;
 * AbigailModuleBinds binds it to AbigailDataProvider through Hilt.
 */
package com.pelvonex.backend.abigail

import com.pelvonex.backend.abigail.request.GetEconomicCalendarRequest
import com.pelvonex.backend.abigail.response.FundSelectorResponse
import com.pelvonex.backend.abigail.response.FundamentalsResponse
import com.pelvonex.backend.abigail.response.GetEconomicCalendarResponse
import io.reactivex.rxjava3.core.Single

interface IAbigailDataProvider {
    fun fetchFundamentals(instrumentName: String): Single<FundamentalsResponse>
    fun fetchFundSelector(instrumentName: String): Single<FundSelectorResponse>
    /**
     * Exchanges the st ticket for an access token string.
     */
    fun getAccessToken(st: String): Single<String>
    fun getEconomicCalendar(request: GetEconomicCalendarRequest): Single<GetEconomicCalendarResponse>
}
