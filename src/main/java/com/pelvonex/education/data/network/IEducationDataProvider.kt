package com.pelvonex.education.data.network

import com.pelvonex.education.data.service.request.AcceptEducationConsentRequest
import com.pelvonex.education.data.service.request.GetEducationMovieFoldersRequest
import com.pelvonex.education.data.service.request.RegisterEducationVideoWatchingProgressRequest

import io.reactivex.rxjava3.core.Single

/**
 * Every call returns Single<Any>, so callers must cast the emitted value to the type they expect.
 */
internal interface IEducationDataProvider {
    fun acceptEducationConsent(request: AcceptEducationConsentRequest): Single<Any>
    fun registerEducationVideoWatchingProgress(request: RegisterEducationVideoWatchingProgressRequest): Single<Any>
    fun getEducationAlbums(request: GetEducationMovieFoldersRequest): Single<Any>
}
