/*
 * Retrofit definition of the backend call that posts the configuration request as the body and
 * emits the parsed response once.
 */
package com.pelvonex.intercom.data.service

import com.pelvonex.intercom.data.service.request.GetIntercomConfigurationRequest
import com.pelvonex.intercom.data.service.response.GetIntercomConfigurationResponse
import com.pelvonex.utils.network.annotation.OverriddenTimeout
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.POST

internal interface IntercomConfigurationService {

    /**
     * Asks for a 10000 ms (10 second) timeout on this call in place of the default.
     */
    @OverriddenTimeout(duration = 10000, unit = TimeUnit.MILLISECONDS)
    @POST("getChatConfiguration/v2")
    fun getIntercomConfiguration(@Body request: GetIntercomConfigurationRequest): Single<GetIntercomConfigurationResponse>

}
