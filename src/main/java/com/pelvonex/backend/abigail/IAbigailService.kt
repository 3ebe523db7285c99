/*
 * Retrofit declarations of the Abigail HTTP endpoints, each a GET returning a Single; paths that
 * start with a slash resolve against the base URL's host, dropping any path in that URL.
 */
package com.pelvonex.backend.abigail

import com.pelvonex.backend.abigail.response.AccessTokenResponse
import com.pelvonex.backend.abigail.response.FundSelectorResponse
import com.pelvonex.backend.abigail.response.FundamentalsResponse
import com.pelvonex.backend.abigail.response.GetEconomicCalendarResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IAbigailService {

    @GET("/api/fundamentals")
    fun fetchFundamentals(
        @Query("instrument") instrumentName: String,
    ): Single<FundamentalsResponse>

    /**
     * The instrumentName value is URL-encoded into the path segment.
     */
    @GET("/api/fund-selector/{instrumentName}")
    fun fetchFundSelector(
        @Path("instrumentName") instrumentName: String,
    ): Single<FundSelectorResponse>

    @GET("/api/cas/login")
    fun login(@Query("ticket") st: String): Single<AccessTokenResponse>

    /**
     * Each map entry becomes one query parameter, with the Long values sent as their decimal text.
     */
    @GET("/api/calendar/{language}")
    fun getEconomicCalendar(
        @Path("language") languageCode: String,
        @QueryMap queryMap: Map<String, Long>,
    ): Single<GetEconomicCalendarResponse>
}
