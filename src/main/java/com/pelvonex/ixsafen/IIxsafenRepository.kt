/*
 * Declares the Ixsafen identity-verification data operations used by the feature: RxJava calls for
 * status, personal-data changes, completion, reset, documents, SDK tokens and redirect URLs, an
 * Observable of verification events, and one suspend call.
 */
package com.pelvonex.ixsafen

import com.pelvonex.ixsafen.data.service.response.ChangePersonalInformationForIdentityVerificationResponse
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.IxsafenTokens
import com.pelvonex.ixsafen.data.service.response.co.GetClientOfficeUrlResponse
import com.pelvonex.ixsafen.data.service.response.documents.GetDocumentsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IIxsafenRepository {

    /**
     * Events carry no payload, so each Unit emission only signals that an event happened, and any
     * details have to be fetched through the other calls.
     */
    fun observeVerificationEvents(): Observable<Unit>

    fun getVerificationStatus(cached: Boolean): Single<GetIndentityVerificationStatusResponse>

    fun changePersonalInformation(fields: Map<String, String>): Single<ChangePersonalInformationForIdentityVerificationResponse>

    fun completeVerification(): Completable

    fun resetVerification(): Completable

    fun getDocuments(): Single<GetDocumentsResponse>

    fun getSdkTokens(): Single<IxsafenTokens>

    fun getRedirectUrl(hasToContinue: Boolean): Single<GetClientOfficeUrlResponse>

    /**
     * Coroutine counterpart to the Rx calls. It moves the Ixsafen Studio case to in progress and
     * returns nothing.
     */
    suspend fun changeIxsafenStudioCaseToInProgress()
}
