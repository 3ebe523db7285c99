/*
 * Declares the Retrofit endpoints for identity verification. Each one is a POST whose request
 * object is serialized as the body. Single endpoints map the reply body to a response type, while
 * Completable ones only signal success or failure. The paths are relative, so they resolve against
 * the base URL of the Retrofit instance that creates this service.
 */
package com.pelvonex.ixsafen.data.service

import com.pelvonex.ixsafen.data.service.request.AcceptConsentRequest
import com.pelvonex.ixsafen.data.service.request.ChangePersonalInformationForIdentityVerificationRequest
import com.pelvonex.ixsafen.data.service.request.CreateCheckRequest
import com.pelvonex.ixsafen.data.service.request.GetClientOfficeUrlRequest
import com.pelvonex.ixsafen.data.service.request.GetDocumentsRequest
import com.pelvonex.ixsafen.data.service.request.GetIndentityVerificationStatusRequest
import com.pelvonex.ixsafen.data.service.request.GetSdkTokenRequest
import com.pelvonex.ixsafen.data.service.response.ChangePersonalInformationForIdentityVerificationResponse
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.IxsafenTokens
import com.pelvonex.ixsafen.data.service.response.co.GetClientOfficeUrlResponse
import com.pelvonex.ixsafen.data.service.response.documents.GetDocumentsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface IxsafenService {
    @POST("identityVerification/getSDKToken")
    fun getSdkToken(@Body request: GetSdkTokenRequest): Single<IxsafenTokens>

    /**
     * With a Completable return, the RxJava3 adapter turns a non-2xx reply into an error and
     * discards any body.
     */
    @POST("identityVerification/acceptConsent")
    fun acceptConsent(@Body request: AcceptConsentRequest): Completable

    @POST("identityVerification/changePersonalInformation")
    fun changePersonalInformation(
        @Body body: ChangePersonalInformationForIdentityVerificationRequest,
    ): Single<ChangePersonalInformationForIdentityVerificationResponse>

    /**
     * This is the only versioned path here, so the response type must match what this v2 route
     * returns.
     */
    @POST("identityVerification/getStatus/v2")
    fun getVerificationStatus(
        @Body body: GetIndentityVerificationStatusRequest,
    ): Single<GetIndentityVerificationStatusResponse>

    @POST("identityVerification/createCheck")
    fun createCheck(
        @Body body: CreateCheckRequest,
    ): Completable

    /**
     * Unlike the others, this path has no identityVerification prefix and sits directly under the
     * base URL.
     */
    @POST("getClientOfficeUrl")
    fun getClientOfficeUrl(
        @Body body: GetClientOfficeUrlRequest,
    ): Single<GetClientOfficeUrlResponse>

    @POST("identityVerification/getDocuments")
    fun getDocuments(
        @Body body: GetDocumentsRequest,
    ): Single<GetDocumentsResponse>
}
