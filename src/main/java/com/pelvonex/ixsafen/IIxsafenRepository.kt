package com.pelvonex.ixsafen

import com.pelvonex.ixsafen.data.service.response.IxsafenTokens
import com.pelvonex.ixsafen.domain.model.IxsafenSupportedDocument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IIxsafenRepository {

    fun observeVerificationEvents(): Observable<IxsafenVerificationStatus>

    fun getVerificationStatus(cached: Boolean): Single<IxsafenVerificationStatus?>

    fun changePersonalInformation(fields: Map<String, String>): Single<IxsafenVerificationStatus?>

    fun completeVerification(): Completable

    fun resetVerification(): Completable

    fun getIxsafenTokens(): Single<IxsafenTokens?>

    /**
     * List elements are nullable, so callers must skip null entries.
     */
    fun getDocuments(): Single<List<IxsafenSupportedDocument?>>

    fun getRedirectUrl(hasToContinue: Boolean): Single<ClientOffice?>

    /**
     * Coroutine counterpart to the Rx status calls. It returns null when no status is available.
     */
    suspend fun fetchLatestStatus(): IxsafenVerificationStatus?
}
