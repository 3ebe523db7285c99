/*
 * Implements the education data provider by sending each request through the injected service
 * provider to one EducationService endpoint, then wrapping the returned Single with withRateLimit.
 * Each method passes a fixed literal key named after itself, and the request's toString output as
 * the request parameter, so that parameter depends on each request class's string form.
 */
package com.pelvonex.education.data.network

import com.pelvonex.backend.xapi.xapi5.withRateLimit
import com.pelvonex.education.data.service.EducationService
import com.pelvonex.education.data.service.IEducationServiceProvider
import com.pelvonex.education.data.service.request.AcceptEducationConsentRequest
import com.pelvonex.education.data.service.request.GetEducationMovieFoldersRequest
import com.pelvonex.education.data.service.request.RegisterEducationVideoWatchingProgressRequest
import javax.inject.Inject

internal class EducationDataProvider @Inject constructor(
    private val serviceProvider: IEducationServiceProvider
) : IEducationDataProvider {
    /**
     * Key strings are literals, so renaming a method leaves its rate-limit key unchanged unless
     * the string is edited too.
     */
    override fun acceptEducationConsent(request: AcceptEducationConsentRequest) =
        serviceProvider.callSingle(
            EducationService::acceptConsent,
            request
        ).withRateLimit(
            key = "acceptEducationConsent",
            requestParameter = request.toString(),
        )

    override fun registerEducationVideoWatchingProgress(request: RegisterEducationVideoWatchingProgressRequest) =
        serviceProvider.callSingle(
            EducationService::registerWatchingProgress,
            request
        ).withRateLimit(
            key = "registerEducationVideoWatchingProgress",
            requestParameter = request.toString(),
        )

    override fun getEducationAlbums(request: GetEducationMovieFoldersRequest) =
        serviceProvider.callSingle(
            EducationService::getMovieFolders,
            request
        ).withRateLimit(
            key = "getEducationAlbums",
            requestParameter = request.toString(),
        )
}
