/*
 * Declares the identity-verification data calls. Each call returns an RxJava Single or
 * Completable, except the status stream, which is an Observable. Request and response types come
 * from the service package, and IxsafenDataProvider implements each call by building one request
 * for the service provider.
 */
package com.pelvonex.ixsafen.data.network

import com.pelvonex.ixsafen.data.service.response.ChangePersonalInformationForIdentityVerificationResponse
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.IxsafenTokens
import com.pelvonex.ixsafen.data.service.response.co.GetClientOfficeUrlResponse
import com.pelvonex.ixsafen.data.service.response.documents.GetDocumentsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Every call except subscribeIxsafenStatus takes tgt, which the implementation passes unchanged
 * into each request.
 */
interface IIxsafenDataProvider {

    fun getDocuments(tgt: String, language: String): Single<GetDocumentsResponse>

    fun getSdkToken(tgt: String, applicationId: String) : Single<IxsafenTokens>

    fun getIdentityVerificationStatus(tgt: String, languageCode: String, platform: String) : Single<GetIndentityVerificationStatusResponse>

    /**
     * Emits Unit with no payload, only as a signal that the pushed verification status changed.
     */
    fun subscribeIxsafenStatus() : Observable<Unit>

    fun changePersonalInformation(tgt: String, fields: Map<String,String>) : Single<ChangePersonalInformationForIdentityVerificationResponse>

    fun acceptConsent(tgt: String) : Completable

    fun createCheck(tgt: String) : Completable

    /**
     * When hasToContinue is true, the request uses the continuation case instead of the plain
     * identity-verification case.
     */
    fun getClientOfficeUrl(tgt: String, hasToContinue: Boolean, platform: String) : Single<GetClientOfficeUrlResponse>

}
