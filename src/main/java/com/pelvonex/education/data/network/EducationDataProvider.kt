package com.pelvonex.education.data.network

import com.pelvonex.backend.xapi.xapi5.withRateLimit
import com.pelvonex.education.data.service.EducationService
import com.pelvonex.education.data.service.IEducationServiceProvider
import com.pelvonex.education.data.service.request.AcceptEducationConsentRequest
import com.pelvonex.education.data.service.request.GetEducationMovieFoldersRequest
import com.pelvonex.education.data.service.request.RegisterEducationVideoWatchingProgressRequest

internal class EducationDataProvider(
    private val serviceProvider: IEducationServiceProvider
) : IEducationDataProvider {
    /**
     * Each call is wrapped in withRateLimit keyed by request.toString(). Requests with the same
     * string form share a key, so that string must differ wherever requests should be kept apart.
     */
    override fun acceptEducationConsent(request: AcceptEducationConsentRequest) =
        serviceProvider.execute(
            service = EducationService::acceptEducationConsent,
            args = request
        ).withRateLimit(
            serviceMethodName = "acceptEducationConsent",
            cacheKey = request.toString(),
        )

    override fun registerEducationVideoWatchingProgress(request: RegisterEducationVideoWatchingProgressRequest) =
        serviceProvider.execute(
            service = EducationService::registerEducationVideoWatchingProgress,
            args = request
        ).withRateLimit(
            serviceMethodName = "registerEducationVideoWatchingProgress",
            cacheKey = request.toString(),
        )

    /**
     * The rate-limit name is "getEducationAlbums", not the service method name
     * getEducationMovieFolders. Keep it unchanged so this call keeps its own entry.
     */
    override fun getEducationAlbums(request: GetEducationMovieFoldersRequest) =
        serviceProvider.execute(
            service = EducationService::getEducationMovieFolders,
            args = request
        ).withRateLimit(
            serviceMethodName = "getEducationAlbums",
            cacheKey = request.toString(),
        )
}
