package com.pelvonex.xmobile2.data.instruments.hot.popular.service

import com.pelvonex.xmobile2.data.instruments.hot.popular.service.request.GetHotInstrumentsRequest
import com.pelvonex.xmobile2.data.instruments.hot.popular.service.response.GetHotInstrumentsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The rest service for fetching hot/popular instruments.
 */
interface PopularHotInstrumentsService {

    /**
     * Returns the list of hot instruments
     * @param request The request carrying the tgt value
     */
    @POST("getHotInstruments")
    fun getHotInstruments(
        @Body request: GetHotInstrumentsRequest
    ) : Single<GetHotInstrumentsResponse>

}
