/*
 * Declares the one Retrofit endpoint that POSTs claim logs and emits the decoded reply.
 */
package com.pelvonex.monitoring.complain.data

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IComplainService {
    @POST("sendClaimLogs")
    fun sendClaimLogs(@Body request: SendClaimLogsRequest): Single<SendLogsResponse>
}
