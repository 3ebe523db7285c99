/*
 * Retrofit endpoints for kid consents; both POST the same ConsentRequest as the body.
 */
package com.pelvonex.kidConsent.data.service

import com.pelvonex.kidConsent.data.service.request.ConsentRequest
import com.pelvonex.kidConsent.data.service.response.ConsentsResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface KidConsentService {

    @POST("consent/kid/acceptation")
    fun acceptKidConsents(@Body consentRequest: ConsentRequest): Completable

    /**
     * Fetching content also uses POST, so the request travels in the body rather than the query
     * string.
     */
    @POST("consent/kid/content")
    fun getKidConsents(@Body consentRequest: ConsentRequest): Single<ConsentsResponse>

}
