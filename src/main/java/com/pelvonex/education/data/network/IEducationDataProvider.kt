/*
 * Declares the three education calls the data layer exposes: accepting consent, reporting video
 * watching progress and fetching movie folders. Each call takes its own request object and returns
 * an RxJava Single.
 */
package com.pelvonex.education.data.network

import com.pelvonex.education.data.service.request.AcceptEducationConsentRequest
import com.pelvonex.education.data.service.request.GetEducationMovieFoldersRequest
import com.pelvonex.education.data.service.request.RegisterEducationVideoWatchingProgressRequest

import io.reactivex.rxjava3.core.Single
import com.pelvonex.education.data.service.response.AcceptEducationConsentResponse
import com.pelvonex.education.data.service.response.GetEducationMovieFoldersResponse
import com.pelvonex.education.data.service.response.RegisterEducationVideoWatchingProgressResponse

/**
 * Each call emits the typed response of its endpoint.
 */
internal interface IEducationDataProvider {
    fun acceptEducationConsent(request: AcceptEducationConsentRequest): Single<AcceptEducationConsentResponse>
    fun registerEducationVideoWatchingProgress(request: RegisterEducationVideoWatchingProgressRequest): Single<RegisterEducationVideoWatchingProgressResponse>
    /**
     * The response's Folder items are the receiver type of toAlbum in EducationMapper.
     */
    fun getEducationAlbums(request: GetEducationMovieFoldersRequest): Single<GetEducationMovieFoldersResponse>
}
