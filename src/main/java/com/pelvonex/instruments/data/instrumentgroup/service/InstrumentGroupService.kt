/*
 * Retrofit definition of the two POST calls that read and write an account's instrument groups.
 * Each call returns a Single of the raw Response. A non-2xx status therefore arrives as a Response
 * rather than an error, and callers must check the status and a possibly null body.
 */
package com.pelvonex.instruments.data.instrumentgroup.service

import com.pelvonex.instruments.data.instrumentgroup.service.request.GetInstrumentsGroupsRequest
import com.pelvonex.instruments.data.instrumentgroup.service.request.SetInstrumentsGroupsRequest
import com.pelvonex.instruments.data.instrumentgroup.service.response.GetInstrumentsGroupsResponse
import com.pelvonex.instruments.data.instrumentgroup.service.response.SetInstrumentsGroupsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface InstrumentGroupService {

    @POST("getInstrumentsGroups")
    fun getInstrumentsGroups(
        @Body request: GetInstrumentsGroupsRequest
    ): Single<Response<GetInstrumentsGroupsResponse>>

    /**
     * The request body is usually built by toSetInstrumentsGroupsRequest from stored rows.
     */
    @POST("setInstrumentsGroups")
    fun setInstrumentsGroups(@Body request: SetInstrumentsGroupsRequest): Single<Response<SetInstrumentsGroupsResponse>>
}
